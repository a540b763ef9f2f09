/*
 * Performs one-time Hilt injection for WebViewAgentControlPanelActivity. The constructor adds a
 * context-available listener, and its inject() call takes the component from the holder in the
 * BaseActivity chain and passes the activity to that component's injector.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.WebViewAgentControlPanelActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewAgentControlPanelActivity extends BaseActivity {
  /**
   * Per instance and separate from any flag an ancestor keeps, so it tracks only the injection
   * this override performs.
   */
  public boolean injected = false;

  public Hilt_WebViewAgentControlPanelActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((WebViewAgentControlPanelActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewAgentControlPanelActivity((WebViewAgentControlPanelActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
