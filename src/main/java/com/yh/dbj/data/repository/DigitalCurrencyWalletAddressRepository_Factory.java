package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource;

import g9.a_2;

import app.core.SharedPreferencesManager;

/**
 * Each get() creates a new DigitalCurrencyWalletAddressRepository. Both of its dependencies are
 * fetched afresh every time; none is stored by the factory.
 */
public final class DigitalCurrencyWalletAddressRepository_Factory implements a_2<DigitalCurrencyWalletAddressRepository> {
  private final a_2<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider;

  private final a_2<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DigitalCurrencyWalletAddressRepository_Factory(
      a_2<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.digitalCurrencyWalletAddressRemoteSourceProvider = digitalCurrencyWalletAddressRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static DigitalCurrencyWalletAddressRepository_Factory create(
      a_2<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DigitalCurrencyWalletAddressRepository_Factory(digitalCurrencyWalletAddressRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Parameter order mirrors the repository constructor: remote source, then preferences manager.
   * Swapping them here without changing get() would no longer compile.
   */
  public static DigitalCurrencyWalletAddressRepository newInstance(
      DigitalCurrencyWalletAddressRemoteSource digitalCurrencyWalletAddressRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DigitalCurrencyWalletAddressRepository(digitalCurrencyWalletAddressRemoteSource, sharedPreferencesManager);
  }

  /**
   * Java evaluates both get() calls left to right before the repository is built.
   */
  @Override
  public DigitalCurrencyWalletAddressRepository get() {
    return newInstance(digitalCurrencyWalletAddressRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
