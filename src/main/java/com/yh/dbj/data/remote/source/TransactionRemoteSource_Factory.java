/*
 * Supplies TransactionRemoteSource objects from a held Provider of TransactionApiService: get()
 * fetches a service, and newInstance wraps it with the constructor, giving a new object on each
 * call.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.TransactionApiService;

import javax.inject.Provider;

public final class TransactionRemoteSource_Factory implements Provider<TransactionRemoteSource> {
  private final Provider<TransactionApiService> transactionApiServiceProvider;

  public TransactionRemoteSource_Factory(
      Provider<TransactionApiService> transactionApiServiceProvider) {
    this.transactionApiServiceProvider = transactionApiServiceProvider;
  }

  public static TransactionRemoteSource_Factory create(
      Provider<TransactionApiService> transactionApiServiceProvider) {
    return new TransactionRemoteSource_Factory(transactionApiServiceProvider);
  }

  /**
   * Usable without a factory when a service is already at hand; it does no null check and no
   * caching.
   */
  public static TransactionRemoteSource newInstance(TransactionApiService transactionApiService) {
    return new TransactionRemoteSource(transactionApiService);
  }

  @Override
  public TransactionRemoteSource get() {
    return newInstance(transactionApiServiceProvider.get());
  }
}
