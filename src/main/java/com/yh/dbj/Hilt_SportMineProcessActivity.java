package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.SportMineProcessActivityInjector;

public abstract class Hilt_SportMineProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SportMineProcessActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes later calls no-ops, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((SportMineProcessActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectSportMineProcessActivity((SportMineProcessActivity) m8.e_2.a(this));
    }
  }
}
