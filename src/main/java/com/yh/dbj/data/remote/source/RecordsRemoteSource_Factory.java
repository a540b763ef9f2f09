/*
 * Turns a Provider of RecordsApiService into a Provider of RecordsRemoteSource: get() fetches the
 * service and passes it through newInstance to the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

import javax.inject.Provider;

/**
 * Holds only the Provider for the api service. Every get() returns a distinct RecordsRemoteSource.
 */
public final class RecordsRemoteSource_Factory implements Provider<RecordsRemoteSource> {
  private final Provider<RecordsApiService> recordsApiServiceProvider;

  public RecordsRemoteSource_Factory(
      Provider<RecordsApiService> recordsApiServiceProvider) {
    this.recordsApiServiceProvider = recordsApiServiceProvider;
  }

  /**
   * Has the same effect as the constructor, as a static entry point that takes the Provider.
   */
  public static RecordsRemoteSource_Factory create(
      Provider<RecordsApiService> recordsApiServiceProvider) {
    return new RecordsRemoteSource_Factory(recordsApiServiceProvider);
  }

  public static RecordsRemoteSource newInstance(RecordsApiService recordsApiService) {
    return new RecordsRemoteSource(recordsApiService);
  }

  @Override
  public RecordsRemoteSource get() {
    // The Provider is used only here, so a null Provider passed in at construction fails with a
    // NullPointerException on the first get(), not earlier.
    return newInstance(recordsApiServiceProvider.get());
  }
}
