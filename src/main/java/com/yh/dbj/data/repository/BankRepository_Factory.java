package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.BankRemoteSource;

import g9.a_2;

/**
 * Each get() creates a separate BankRepository; the factory stores only the source a_2.
 */
public final class BankRepository_Factory implements a_2<BankRepository> {
  private final a_2<BankRemoteSource> bankRemoteSourceProvider;

  public BankRepository_Factory(a_2<BankRemoteSource> bankRemoteSourceProvider) {
    this.bankRemoteSourceProvider = bankRemoteSourceProvider;
  }

  public static BankRepository_Factory create(
      a_2<BankRemoteSource> bankRemoteSourceProvider) {
    return new BankRepository_Factory(bankRemoteSourceProvider);
  }

  public static BankRepository newInstance(BankRemoteSource bankRemoteSource) {
    return new BankRepository(bankRemoteSource);
  }

  /**
   * The remote source is resolved here on every call.
   */
  @Override
  public BankRepository get() {
    return newInstance(bankRemoteSourceProvider.get());
  }
}
