/*
 * Adapts a Provider of AccountRemoteSource into a Provider of AccountRepository; get() fetches the
 * source, and newInstance calls the repository constructor with it.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.AccountRemoteSource;

import javax.inject.Provider;

/**
 * Returns a distinct AccountRepository per get(); only the Provider for its remote source is held.
 */
public final class AccountRepository_Factory implements Provider<AccountRepository> {
  private final Provider<AccountRemoteSource> accountRemoteSourceProvider;

  public AccountRepository_Factory(
      Provider<AccountRemoteSource> accountRemoteSourceProvider) {
    this.accountRemoteSourceProvider = accountRemoteSourceProvider;
  }

  public static AccountRepository_Factory create(
      Provider<AccountRemoteSource> accountRemoteSourceProvider) {
    return new AccountRepository_Factory(accountRemoteSourceProvider);
  }

  /**
   * A static path that takes a ready remote source, for callers that do not hold a Provider.
   */
  public static AccountRepository newInstance(AccountRemoteSource accountRemoteSource) {
    return new AccountRepository(accountRemoteSource);
  }

  @Override
  public AccountRepository get() {
    // The source is fetched here at call time, never at construction.
    return newInstance(accountRemoteSourceProvider.get());
  }
}
