/*
 * Adapts a Provider of ReportsApiService into a Provider of ReportsRemoteSource; get() fetches the
 * service, and newInstance calls the constructor with it.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.ReportsApiService;

import javax.inject.Provider;

public final class ReportsRemoteSource_Factory implements Provider<ReportsRemoteSource> {
  /**
   * Stored unchecked; a null value shows up only as a NullPointerException when get() runs.
   */
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public ReportsRemoteSource_Factory(
      Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  public static ReportsRemoteSource_Factory create(
      Provider<ReportsApiService> reportsApiServiceProvider) {
    return new ReportsRemoteSource_Factory(reportsApiServiceProvider);
  }

  /**
   * Bypasses the Provider entirely, for callers that already hold a service instance.
   */
  public static ReportsRemoteSource newInstance(ReportsApiService reportsApiService) {
    return new ReportsRemoteSource(reportsApiService);
  }

  /**
   * Asks the held Provider for the service at call time, once per returned instance.
   */
  @Override
  public ReportsRemoteSource get() {
    return newInstance(reportsApiServiceProvider.get());
  }
}
