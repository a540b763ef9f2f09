/*
 * Wires SportProcessActivity into Hilt. A listener added in the constructor calls inject() once
 * the context exists, and inject() hands the activity to the injector exposed by its generated
 * component.
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.SportProcessActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SportProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SportProcessActivity() {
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
   * Overrides the inherited inject(), so calls made through a base-class reference also land here
   * and use this activity's injector.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SportProcessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSportProcessActivity((SportProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
