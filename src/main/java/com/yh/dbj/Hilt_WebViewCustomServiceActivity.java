package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.WebViewCustomServiceActivityInjector;

public abstract class Hilt_WebViewCustomServiceActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewCustomServiceActivity() {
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
    // Set before the injector call, so a repeated context callback cannot inject twice.
    if (!injected) {
      injected = true;
      ((WebViewCustomServiceActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectWebViewCustomServiceActivity((WebViewCustomServiceActivity) m8.e_2.a(this));
    }
  }
}
