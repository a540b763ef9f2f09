package com.yh.dbj.sport.viewmodel;

import android.app.Application;
import di.ProviderFactory;

/**
 * Each get() builds a new DbjTraceViewModel and caches nothing.
 */
public final class DbjTraceViewModel_Factory implements ProviderFactory<DbjTraceViewModel> {
  private final ProviderFactory<Application> applicationProvider;

  public DbjTraceViewModel_Factory(ProviderFactory<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DbjTraceViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DbjTraceViewModel_Factory create(ProviderFactory<Application> applicationProvider) {
    return new DbjTraceViewModel_Factory(applicationProvider);
  }

  /**
   * Builds from an Application that is already resolved, without using the provider.
   */
  public static DbjTraceViewModel newInstance(Application application) {
    return new DbjTraceViewModel(application);
  }
}
