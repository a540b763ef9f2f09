/*
 * Builds DigitalCurrencyWalletAddressRepository objects from two Providers, one for the matching
 * remote source and one for a SharedPreferencesManager. Each get() asks both Providers afresh, and
 * newInstance hands the results to the constructor, so every call returns a new repository and the
 * factory keeps no built value.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource;

import javax.inject.Provider;

import app.core.SharedPreferencesManager;

public final class DigitalCurrencyWalletAddressRepository_Factory implements Provider<DigitalCurrencyWalletAddressRepository> {
  private final Provider<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider;

  /**
   * Read on every get(); whatever manager this Provider returns at that moment is the one passed
   * on.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DigitalCurrencyWalletAddressRepository_Factory(
      Provider<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.digitalCurrencyWalletAddressRemoteSourceProvider = digitalCurrencyWalletAddressRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static DigitalCurrencyWalletAddressRepository_Factory create(
      Provider<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DigitalCurrencyWalletAddressRepository_Factory(digitalCurrencyWalletAddressRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The parameter order follows the constructor: remote source, then the preferences manager;
   * neither is checked for null.
   */
  public static DigitalCurrencyWalletAddressRepository newInstance(
      DigitalCurrencyWalletAddressRemoteSource digitalCurrencyWalletAddressRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DigitalCurrencyWalletAddressRepository(digitalCurrencyWalletAddressRemoteSource, sharedPreferencesManager);
  }

  @Override
  public DigitalCurrencyWalletAddressRepository get() {
    // Arguments are evaluated left to right, so the source Provider runs first.
    return newInstance(digitalCurrencyWalletAddressRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
