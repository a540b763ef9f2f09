/*
 * Makes MineProcessActivity a Hilt injection target. The constructor registers a listener that
 * runs inject() once the context is available. inject() casts the instance to
 * GeneratedComponentManagerHolder and gives the subclass to MineProcessActivityInjector, so
 * injection completes inside super.onCreate().
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.MineProcessActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineProcessActivity extends BaseActivity {
  /**
   * Once this is true, later inject() calls are no-ops for this instance.
   */
  public boolean injected = false;

  public Hilt_MineProcessActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs inject() when the context becomes available, after construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guarded so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((MineProcessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMineProcessActivity((MineProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
