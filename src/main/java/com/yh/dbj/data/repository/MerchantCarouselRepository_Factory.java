/*
 * Supplies MerchantCarouselRepository objects: get() fetches a MerchantCarouselRemoteSource from
 * the held Provider, and newInstance passes it to the constructor, giving a new repository on each
 * call.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource;

import javax.inject.Provider;

public final class MerchantCarouselRepository_Factory implements Provider<MerchantCarouselRepository> {
  /**
   * Stored unchecked and read only in get(), so a null fails there with a NullPointerException.
   */
  private final Provider<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider;

  public MerchantCarouselRepository_Factory(
      Provider<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider) {
    this.merchantCarouselRemoteSourceProvider = merchantCarouselRemoteSourceProvider;
  }

  public static MerchantCarouselRepository_Factory create(
      Provider<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider) {
    return new MerchantCarouselRepository_Factory(merchantCarouselRemoteSourceProvider);
  }

  /**
   * Builds directly from a source already in hand, without any Provider.
   */
  public static MerchantCarouselRepository newInstance(
      MerchantCarouselRemoteSource merchantCarouselRemoteSource) {
    return new MerchantCarouselRepository(merchantCarouselRemoteSource);
  }

  @Override
  public MerchantCarouselRepository get() {
    return newInstance(merchantCarouselRemoteSourceProvider.get());
  }
}
