/*
 * Builds RechargeRepository objects from two Providers, one for a RechargeRemoteSource and one for
 * a SharedPreferencesManager. get() asks both at call time, and newInstance hands the results to
 * the constructor, so each call yields a new repository.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.RechargeRemoteSource;

import javax.inject.Provider;

import app.core.SharedPreferencesManager;

public final class RechargeRepository_Factory implements Provider<RechargeRepository> {
  private final Provider<RechargeRemoteSource> rechargeRemoteSourceProvider;

  /**
   * Fetched afresh on every get() and never held as a value.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RechargeRepository_Factory(
      Provider<RechargeRemoteSource> rechargeRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.rechargeRemoteSourceProvider = rechargeRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static RechargeRepository_Factory create(
      Provider<RechargeRemoteSource> rechargeRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RechargeRepository_Factory(rechargeRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The order matches the constructor, source then preferences manager; neither is checked for
   * null.
   */
  public static RechargeRepository newInstance(RechargeRemoteSource rechargeRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new RechargeRepository(rechargeRemoteSource, sharedPreferencesManager);
  }

  @Override
  public RechargeRepository get() {
    // The source Provider is called first; if it throws, the preferences Provider is never
    // reached.
    return newInstance(rechargeRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
