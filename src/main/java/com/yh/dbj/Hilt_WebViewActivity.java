package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.WebViewActivityInjector;

public abstract class Hilt_WebViewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the context-available callback, not in the constructor.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((WebViewActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectWebViewActivity((WebViewActivity) m8.e_2.a(this));
    }
  }
}
