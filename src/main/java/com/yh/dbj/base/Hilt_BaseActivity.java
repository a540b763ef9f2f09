package com.yh.dbj.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import d.b_2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements m8.c_2 {
  /**
   * Volatile so the unlocked read in getOrCreateComponentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BaseActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The layout id goes to AppCompatActivity; injection is registered exactly as in the no-arg
   * constructor.
   */
  public Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the same lazily created instance as getOrCreateComponentManager().
   */
  public m8.b_2 componentManager() {
    return getOrCreateComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guarded so injection happens at most once, however often the callback fires.
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) m8.e_2.a(this));
    }
  }

  public final ActivityComponentManager getOrCreateComponentManager() {
    // Double-checked locking; only one manager is ever created per activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
