package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.CommonRemoteSource;

import g9.a_2;

/**
 * Returns a distinct CommonRepository per get(); only the remote source a_2 is kept.
 */
public final class CommonRepository_Factory implements a_2<CommonRepository> {
  private final a_2<CommonRemoteSource> commonRemoteSourceProvider;

  public CommonRepository_Factory(
      a_2<CommonRemoteSource> commonRemoteSourceProvider) {
    this.commonRemoteSourceProvider = commonRemoteSourceProvider;
  }

  public static CommonRepository_Factory create(
      a_2<CommonRemoteSource> commonRemoteSourceProvider) {
    return new CommonRepository_Factory(commonRemoteSourceProvider);
  }

  public static CommonRepository newInstance(CommonRemoteSource commonRemoteSource) {
    return new CommonRepository(commonRemoteSource);
  }

  /**
   * The remote source is fetched at call time, once per repository.
   */
  @Override
  public CommonRepository get() {
    return newInstance(commonRemoteSourceProvider.get());
  }
}
