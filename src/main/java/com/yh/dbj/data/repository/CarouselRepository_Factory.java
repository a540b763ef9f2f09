package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.CarouselRemoteSource;

import g9.a_2;

import app.core.SharedPreferencesManager;

/**
 * Each get() builds a new CarouselRepository. Both the remote source and the preferences manager
 * are fetched again on every call.
 */
public final class CarouselRepository_Factory implements a_2<CarouselRepository> {
  private final a_2<CarouselRemoteSource> carouselRemoteSourceProvider;

  private final a_2<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CarouselRepository_Factory(
      a_2<CarouselRemoteSource> carouselRemoteSourceProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.carouselRemoteSourceProvider = carouselRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static CarouselRepository_Factory create(
      a_2<CarouselRemoteSource> carouselRemoteSourceProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CarouselRepository_Factory(carouselRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Argument order must match the CarouselRepository constructor: remote source first, preferences
   * manager second.
   */
  public static CarouselRepository newInstance(
      CarouselRemoteSource carouselRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CarouselRepository(carouselRemoteSource, sharedPreferencesManager);
  }

  /**
   * The two get() calls run left to right in constructor order.
   */
  @Override
  public CarouselRepository get() {
    return newInstance(carouselRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
