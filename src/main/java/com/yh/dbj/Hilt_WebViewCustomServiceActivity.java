/*
 * Hooks WebViewCustomServiceActivity into Hilt so its dependencies are injected once, when the
 * activity's context first becomes available, via the injector its generated component exposes.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.WebViewCustomServiceActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewCustomServiceActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewCustomServiceActivity() {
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

  /**
   * Casts this to GeneratedComponentManagerHolder at runtime, so it depends on the superclass
   * chain implementing that interface; otherwise it throws ClassCastException.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((WebViewCustomServiceActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewCustomServiceActivity((WebViewCustomServiceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
