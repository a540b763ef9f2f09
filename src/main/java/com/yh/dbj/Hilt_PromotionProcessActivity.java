package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import injection.PromotionProcessActivityInjector;

/**
 * Registers its own listener in the constructor and overrides the inherited inject(), guarded by
 * its own injected field.
 */
public abstract class Hilt_PromotionProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PromotionProcessActivity() {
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
    // The flag makes repeat calls a no-op, so this injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((PromotionProcessActivityInjector) ((m8.c_2) m8.e_2.a(this)).generatedComponent()).injectPromotionProcessActivity((PromotionProcessActivity) m8.e_2.a(this));
    }
  }
}
