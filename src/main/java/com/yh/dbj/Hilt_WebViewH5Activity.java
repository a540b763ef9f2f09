/*
 * Sets up once-only Hilt injection for WebViewH5Activity. A context-available listener registered
 * in the constructor drives it, using the injector obtained from the activity's generated
 * component.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.WebViewH5ActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewH5Activity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewH5Activity() {
    super();
    _initHiltInternal();
  }

  /**
   * The anonymous listener ignores its Context argument and serves only as the trigger for
   * inject().
   */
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
      ((WebViewH5ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewH5Activity((WebViewH5Activity) UnsafeCasts.unsafeCast(this));
    }
  }
}
