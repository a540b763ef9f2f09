/*
 * Turns a Provider of CommonRemoteSource into a Provider of CommonRepository: get() fetches a
 * source, and newInstance passes it to the constructor.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.CommonRemoteSource;

import javax.inject.Provider;

/**
 * Returns a distinct CommonRepository per get(); only the remote source Provider is kept.
 */
public final class CommonRepository_Factory implements Provider<CommonRepository> {
  private final Provider<CommonRemoteSource> commonRemoteSourceProvider;

  public CommonRepository_Factory(
      Provider<CommonRemoteSource> commonRemoteSourceProvider) {
    this.commonRemoteSourceProvider = commonRemoteSourceProvider;
  }

  public static CommonRepository_Factory create(
      Provider<CommonRemoteSource> commonRemoteSourceProvider) {
    return new CommonRepository_Factory(commonRemoteSourceProvider);
  }

  /**
   * Builds from a source already in hand, skipping the Provider; no null check is made.
   */
  public static CommonRepository newInstance(CommonRemoteSource commonRemoteSource) {
    return new CommonRepository(commonRemoteSource);
  }

  @Override
  public CommonRepository get() {
    // A null Provider stored earlier fails here with a NullPointerException.
    return newInstance(commonRemoteSourceProvider.get());
  }
}
