/*
 * Runs Hilt member injection for SportMineProcessActivity once. A context-available listener
 * registered in the constructor triggers it. The component comes from the
 * GeneratedComponentManagerHolder that the BaseActivity chain supplies.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.SportMineProcessActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SportMineProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SportMineProcessActivity() {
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
      // Set first, so later calls, for instance from a second listener reaching this override,
      // skip the injector.
      injected = true;
      ((SportMineProcessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSportMineProcessActivity((SportMineProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
