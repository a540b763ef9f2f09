package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.TutorialActivityInjector;

public abstract class Hilt_TutorialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TutorialActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback rather than running in the constructor.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TutorialActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectTutorialActivity((TutorialActivity) m8.e_2.a(this));
    }
  }
}
