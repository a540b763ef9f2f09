/*
 * Turns a Provider of OnlineRemoteSource into a Provider of OnlineRepository; each get() builds a
 * new repository through newInstance, which calls the constructor.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.OnlineRemoteSource;

import javax.inject.Provider;

public final class OnlineRepository_Factory implements Provider<OnlineRepository> {
  /**
   * The only state; it is stored unchecked, so a null fails only once get() runs.
   */
  private final Provider<OnlineRemoteSource> onlineRemoteSourceProvider;

  public OnlineRepository_Factory(Provider<OnlineRemoteSource> onlineRemoteSourceProvider) {
    this.onlineRemoteSourceProvider = onlineRemoteSourceProvider;
  }

  public static OnlineRepository_Factory create(
      Provider<OnlineRemoteSource> onlineRemoteSourceProvider) {
    return new OnlineRepository_Factory(onlineRemoteSourceProvider);
  }

  /**
   * For callers who already hold a source; no Provider is consulted.
   */
  public static OnlineRepository newInstance(OnlineRemoteSource onlineRemoteSource) {
    return new OnlineRepository(onlineRemoteSource);
  }

  /**
   * The remote source is fetched from the held Provider at call time.
   */
  @Override
  public OnlineRepository get() {
    return newInstance(onlineRemoteSourceProvider.get());
  }
}
