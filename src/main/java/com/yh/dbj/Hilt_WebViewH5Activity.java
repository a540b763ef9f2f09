package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.WebViewH5ActivityInjector;

public abstract class Hilt_WebViewH5Activity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewH5Activity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs inject() when the context becomes available, after construction.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guarded so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((WebViewH5ActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectWebViewH5Activity((WebViewH5Activity) m8.e_2.a(this));
    }
  }
}
