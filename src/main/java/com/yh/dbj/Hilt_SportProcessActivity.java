package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.SportProcessActivityInjector;

public abstract class Hilt_SportProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SportProcessActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferred to the context-available callback because the constructor runs before the activity
    // has a context.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Once set, later calls skip the injector; the flag is never reset.
    if (!injected) {
      injected = true;
      ((SportProcessActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectSportProcessActivity((SportProcessActivity) m8.e_2.a(this));
    }
  }
}
