package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource;

import g9.a_2;

/**
 * Each get() returns a fresh MerchantCarouselRepository built from a newly fetched remote source.
 * Unlike CarouselRepository, it takes no preferences manager.
 */
public final class MerchantCarouselRepository_Factory implements a_2<MerchantCarouselRepository> {
  private final a_2<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider;

  public MerchantCarouselRepository_Factory(
      a_2<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider) {
    this.merchantCarouselRemoteSourceProvider = merchantCarouselRemoteSourceProvider;
  }

  public static MerchantCarouselRepository_Factory create(
      a_2<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider) {
    return new MerchantCarouselRepository_Factory(merchantCarouselRemoteSourceProvider);
  }

  public static MerchantCarouselRepository newInstance(
      MerchantCarouselRemoteSource merchantCarouselRemoteSource) {
    return new MerchantCarouselRepository(merchantCarouselRemoteSource);
  }

  /**
   * The remote source is requested once per call.
   */
  @Override
  public MerchantCarouselRepository get() {
    return newInstance(merchantCarouselRemoteSourceProvider.get());
  }
}
