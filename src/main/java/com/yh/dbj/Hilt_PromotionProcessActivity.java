/*
 * Injects PromotionProcessActivity's dependencies once, when its context becomes available. The
 * constructor registers a listener that calls inject(), and inject() gets the matching injector
 * from the activity's generated component.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.PromotionProcessActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromotionProcessActivity extends BaseActivity {
  /**
   * Guards inject(), so a second call from another listener or a direct call returns without
   * injecting again.
   */
  public boolean injected = false;

  public Hilt_PromotionProcessActivity() {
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
      ((PromotionProcessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPromotionProcessActivity((PromotionProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
