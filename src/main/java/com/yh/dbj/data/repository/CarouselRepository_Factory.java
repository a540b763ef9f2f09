/*
 * Builds CarouselRepository objects from two Providers, one for a CarouselRemoteSource and one for
 * a SharedPreferencesManager. get() asks both, and newInstance passes the results to the
 * constructor, so each call yields a new repository.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.CarouselRemoteSource;

import javax.inject.Provider;

import app.core.SharedPreferencesManager;

public final class CarouselRepository_Factory implements Provider<CarouselRepository> {
  private final Provider<CarouselRemoteSource> carouselRemoteSourceProvider;

  /**
   * Read on every get(), together with the remote source Provider.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CarouselRepository_Factory(
      Provider<CarouselRemoteSource> carouselRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.carouselRemoteSourceProvider = carouselRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static CarouselRepository_Factory create(
      Provider<CarouselRemoteSource> carouselRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CarouselRepository_Factory(carouselRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The argument order matches the constructor: remote source first, then the preferences manager.
   */
  public static CarouselRepository newInstance(
      CarouselRemoteSource carouselRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CarouselRepository(carouselRemoteSource, sharedPreferencesManager);
  }

  @Override
  public CarouselRepository get() {
    // The source Provider is called before the preferences one; if it throws, the second is never
    // called.
    return newInstance(carouselRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
