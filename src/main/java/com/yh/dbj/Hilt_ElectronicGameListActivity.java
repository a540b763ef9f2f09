/*
 * Wires ElectronicGameListActivity into Hilt. The listener registered in the constructor calls
 * inject() once the context is available. inject() casts the instance to
 * GeneratedComponentManagerHolder, takes its component as ElectronicGameListActivityInjector and
 * passes the subclass to it, so injection happens during super.onCreate() in the subclass.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.ElectronicGameListActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElectronicGameListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ElectronicGameListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback rather than running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated context callback skips the injector.
    if (!injected) {
      injected = true;
      ((ElectronicGameListActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectElectronicGameListActivity((ElectronicGameListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
