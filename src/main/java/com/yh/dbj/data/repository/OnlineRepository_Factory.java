package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.OnlineRemoteSource;

import g9.a_2;

/**
 * No OnlineRepository is kept between calls; every get() builds a new one.
 */
public final class OnlineRepository_Factory implements a_2<OnlineRepository> {
  private final a_2<OnlineRemoteSource> onlineRemoteSourceProvider;

  public OnlineRepository_Factory(a_2<OnlineRemoteSource> onlineRemoteSourceProvider) {
    this.onlineRemoteSourceProvider = onlineRemoteSourceProvider;
  }

  public static OnlineRepository_Factory create(
      a_2<OnlineRemoteSource> onlineRemoteSourceProvider) {
    return new OnlineRepository_Factory(onlineRemoteSourceProvider);
  }

  public static OnlineRepository newInstance(OnlineRemoteSource onlineRemoteSource) {
    return new OnlineRepository(onlineRemoteSource);
  }

  /**
   * The remote source is fetched from the held a_2 at call time.
   */
  @Override
  public OnlineRepository get() {
    return newInstance(onlineRemoteSourceProvider.get());
  }
}
