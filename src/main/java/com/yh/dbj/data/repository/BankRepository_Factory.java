/*
 * Adapts a Provider of BankRemoteSource into a Provider of BankRepository: get() fetches a source,
 * and newInstance calls the constructor with it.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.BankRemoteSource;

import javax.inject.Provider;

/**
 * Each get() creates a separate BankRepository; the factory stores only the source Provider.
 */
public final class BankRepository_Factory implements Provider<BankRepository> {
  private final Provider<BankRemoteSource> bankRemoteSourceProvider;

  public BankRepository_Factory(Provider<BankRemoteSource> bankRemoteSourceProvider) {
    this.bankRemoteSourceProvider = bankRemoteSourceProvider;
  }

  public static BankRepository_Factory create(
      Provider<BankRemoteSource> bankRemoteSourceProvider) {
    return new BankRepository_Factory(bankRemoteSourceProvider);
  }

  /**
   * For callers that already hold a source; no Provider or null check is involved.
   */
  public static BankRepository newInstance(BankRemoteSource bankRemoteSource) {
    return new BankRepository(bankRemoteSource);
  }

  @Override
  public BankRepository get() {
    // The source is fetched at call time and never cached.
    return newInstance(bankRemoteSourceProvider.get());
  }
}
