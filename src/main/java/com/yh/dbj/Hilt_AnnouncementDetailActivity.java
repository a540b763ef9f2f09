/*
 * Fills AnnouncementDetailActivity's @Inject fields, such as sharedPreferencesManager. The
 * constructor registers a listener that calls inject(). inject() reaches the component through the
 * GeneratedComponentManagerHolder interface and hands the activity to
 * AnnouncementDetailActivityInjector, so the fields are set during super.onCreate().
 */
package com.yh.dbj;

import android.content.Context;

import com.yh.dbj.base.BaseActivity;

import hilt.AnnouncementDetailActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnnouncementDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AnnouncementDetailActivity() {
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
    // Only the first call reaches the injector. The flag is raised before the call, so the fields
    // are not overwritten later.
    if (!injected) {
      injected = true;
      ((AnnouncementDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAnnouncementDetailActivity((AnnouncementDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
