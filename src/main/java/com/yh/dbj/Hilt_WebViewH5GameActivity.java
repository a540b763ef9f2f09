/*
 * Provides WebViewH5GameActivity with its own Hilt plumbing directly on AppCompatActivity. A
 * context-available listener calls inject() once. inject() obtains the component through the
 * lazily created ActivityComponentManager and passes the activity to its injector.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's activity factory.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hilt.WebViewH5GameActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewH5GameActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so creating the manager does not synchronize on the activity itself.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WebViewH5GameActivity() {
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

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hook called by componentManager() under the lock, and only while no manager exists yet; an
   * override can supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory passed here serves ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WebViewH5GameActivityInjector) generatedComponent()).injectWebViewH5GameActivity((WebViewH5GameActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
