/*
 * Ties dependency injection for ScanWalletAddressActivity to the moment its context becomes
 * available. The constructor adds a listener, and that listener's inject() call takes the
 * activity's injector from its generated component.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.ScanWalletAddressActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanWalletAddressActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ScanWalletAddressActivity() {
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
      // The flag is set before injecting, so any repeated call returns as a no-op.
      injected = true;
      ((ScanWalletAddressActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScanWalletAddressActivity((ScanWalletAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
