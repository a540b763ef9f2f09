package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.WalletProcessActivityInjector;

public abstract class Hilt_WalletProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WalletProcessActivity() {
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
    // Flag set first, so a repeated callback cannot inject this activity twice.
    if (!injected) {
      injected = true;
      ((WalletProcessActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectWalletProcessActivity((WalletProcessActivity) m8.e_2.a(this));
    }
  }
}
