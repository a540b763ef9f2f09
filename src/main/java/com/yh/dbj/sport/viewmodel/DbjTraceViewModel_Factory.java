/*
 * Builds DbjTraceViewModel instances from an injected Application provider. create() wraps the
 * provider in a new factory; each get() asks the provider for the Application and passes it to
 * newInstance(), which calls the constructor directly.
 */
package com.yh.dbj.sport.viewmodel;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DbjTraceViewModel_Factory implements Factory<DbjTraceViewModel> {
  private final Provider<Application> applicationProvider;

  public DbjTraceViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new view model is built on every call; nothing is cached in this factory.
   */
  @Override
  public DbjTraceViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DbjTraceViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DbjTraceViewModel_Factory(applicationProvider);
  }

  public static DbjTraceViewModel newInstance(Application application) {
    return new DbjTraceViewModel(application);
  }
}
