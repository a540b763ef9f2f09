/*
 * Attaches WalletProcessActivity to Hilt. At construction it registers a listener that injects the
 * activity once its context is available, looking up the injector from the activity's generated
 * component.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.WalletProcessActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WalletProcessActivity() {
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
    // Only the first call reaches the injector. Later calls see the flag and return, so this
    // method never injects the same instance twice.
    if (!injected) {
      injected = true;
      ((WalletProcessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWalletProcessActivity((WalletProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
