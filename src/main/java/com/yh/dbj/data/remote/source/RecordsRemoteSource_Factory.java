package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

import g9.a_2;

/**
 * Holds only the a_2 for the api service. Every get() returns a distinct RecordsRemoteSource.
 */
public final class RecordsRemoteSource_Factory implements a_2<RecordsRemoteSource> {
  private final a_2<RecordsApiService> recordsApiServiceProvider;

  public RecordsRemoteSource_Factory(
      a_2<RecordsApiService> recordsApiServiceProvider) {
    this.recordsApiServiceProvider = recordsApiServiceProvider;
  }

  public static RecordsRemoteSource_Factory create(
      a_2<RecordsApiService> recordsApiServiceProvider) {
    return new RecordsRemoteSource_Factory(recordsApiServiceProvider);
  }

  public static RecordsRemoteSource newInstance(RecordsApiService recordsApiService) {
    return new RecordsRemoteSource(recordsApiService);
  }

  /**
   * The service is fetched on each call, so building the factory never touches it.
   */
  @Override
  public RecordsRemoteSource get() {
    return newInstance(recordsApiServiceProvider.get());
  }
}
