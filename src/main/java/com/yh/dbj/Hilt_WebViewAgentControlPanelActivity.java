package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.WebViewAgentControlPanelActivityInjector;

/**
 * Overrides the inherited inject() and keeps its own injected field, so injection state is tracked
 * per class.
 */
public abstract class Hilt_WebViewAgentControlPanelActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewAgentControlPanelActivity() {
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
    if (!injected) {
      injected = true;
      ((WebViewAgentControlPanelActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectWebViewAgentControlPanelActivity((WebViewAgentControlPanelActivity) m8.e_2.a(this));
    }
  }
}
