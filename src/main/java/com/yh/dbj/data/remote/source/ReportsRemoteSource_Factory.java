package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.ReportsApiService;

import g9.a_2;

/**
 * No ReportsRemoteSource is stored here; each get() constructs a fresh one.
 */
public final class ReportsRemoteSource_Factory implements a_2<ReportsRemoteSource> {
  private final a_2<ReportsApiService> reportsApiServiceProvider;

  public ReportsRemoteSource_Factory(
      a_2<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  public static ReportsRemoteSource_Factory create(
      a_2<ReportsApiService> reportsApiServiceProvider) {
    return new ReportsRemoteSource_Factory(reportsApiServiceProvider);
  }

  public static ReportsRemoteSource newInstance(ReportsApiService reportsApiService) {
    return new ReportsRemoteSource(reportsApiService);
  }

  /**
   * Asks the held a_2 for the service at call time, once per returned instance.
   */
  @Override
  public ReportsRemoteSource get() {
    return newInstance(reportsApiServiceProvider.get());
  }
}
