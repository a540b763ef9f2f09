/*
 * Makes MailDetailActivity a Hilt injection target. The constructor adds a context-available
 * listener, and that listener calls inject(). inject() takes the component from the
 * GeneratedComponentManagerHolder cast and hands the subclass to MailDetailActivityInjector. This
 * runs during super.onCreate().
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.MailDetailActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MailDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MailDetailActivity() {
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
    // The flag goes up before the injector call, so a later call returns without injecting again.
    if (!injected) {
      injected = true;
      ((MailDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMailDetailActivity((MailDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
