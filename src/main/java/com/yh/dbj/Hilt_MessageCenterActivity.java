/*
 * Makes MessageCenterActivity a Hilt injection target. A listener added in the constructor calls
 * inject() when the context becomes available. inject() reaches the component through the
 * GeneratedComponentManagerHolder cast and passes the subclass to MessageCenterActivityInjector.
 * All of this happens within super.onCreate().
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.MessageCenterActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageCenterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MessageCenterActivity() {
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
    // Only the first call injects, because the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((MessageCenterActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMessageCenterActivity((MessageCenterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
