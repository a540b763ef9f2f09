package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.TransactionApiService;

import g9.a_2;

/**
 * Every get() yields a separate TransactionRemoteSource; the factory stores only the service
 * source.
 */
public final class TransactionRemoteSource_Factory implements a_2<TransactionRemoteSource> {
  private final a_2<TransactionApiService> transactionApiServiceProvider;

  public TransactionRemoteSource_Factory(
      a_2<TransactionApiService> transactionApiServiceProvider) {
    this.transactionApiServiceProvider = transactionApiServiceProvider;
  }

  public static TransactionRemoteSource_Factory create(
      a_2<TransactionApiService> transactionApiServiceProvider) {
    return new TransactionRemoteSource_Factory(transactionApiServiceProvider);
  }

  public static TransactionRemoteSource newInstance(TransactionApiService transactionApiService) {
    return new TransactionRemoteSource(transactionApiService);
  }

  /**
   * The service is requested here on each call, never at factory construction.
   */
  @Override
  public TransactionRemoteSource get() {
    return newInstance(transactionApiServiceProvider.get());
  }
}
