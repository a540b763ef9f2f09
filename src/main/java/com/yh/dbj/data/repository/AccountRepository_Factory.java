package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.AccountRemoteSource;

import g9.a_2;

/**
 * Returns a distinct AccountRepository per get(); only the a_2 for its remote source is held.
 */
public final class AccountRepository_Factory implements a_2<AccountRepository> {
  private final a_2<AccountRemoteSource> accountRemoteSourceProvider;

  public AccountRepository_Factory(
      a_2<AccountRemoteSource> accountRemoteSourceProvider) {
    this.accountRemoteSourceProvider = accountRemoteSourceProvider;
  }

  public static AccountRepository_Factory create(
      a_2<AccountRemoteSource> accountRemoteSourceProvider) {
    return new AccountRepository_Factory(accountRemoteSourceProvider);
  }

  public static AccountRepository newInstance(AccountRemoteSource accountRemoteSource) {
    return new AccountRepository(accountRemoteSource);
  }

  /**
   * The remote source is requested on each call, once per repository created.
   */
  @Override
  public AccountRepository get() {
    return newInstance(accountRemoteSourceProvider.get());
  }
}
