package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.InitializeRemoteSource;

import g9.a_2;

/**
 * Holds only the a_2 for the remote source; every get() returns a separate InitializeRepository.
 */
public final class InitializeRepository_Factory implements a_2<InitializeRepository> {
  private final a_2<InitializeRemoteSource> initializeRemoteSourceProvider;

  public InitializeRepository_Factory(
      a_2<InitializeRemoteSource> initializeRemoteSourceProvider) {
    this.initializeRemoteSourceProvider = initializeRemoteSourceProvider;
  }

  public static InitializeRepository_Factory create(
      a_2<InitializeRemoteSource> initializeRemoteSourceProvider) {
    return new InitializeRepository_Factory(initializeRemoteSourceProvider);
  }

  public static InitializeRepository newInstance(
      InitializeRemoteSource initializeRemoteSource) {
    return new InitializeRepository(initializeRemoteSource);
  }

  /**
   * The remote source is resolved here at call time, once per repository.
   */
  @Override
  public InitializeRepository get() {
    return newInstance(initializeRemoteSourceProvider.get());
  }
}
