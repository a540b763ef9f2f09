/*
 * Adapts a Provider of InitializeRemoteSource into a Provider of InitializeRepository: get()
 * fetches a source, and newInstance calls the repository constructor with it.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.InitializeRemoteSource;

import javax.inject.Provider;

/**
 * Holds only the Provider for the remote source; every get() returns a separate InitializeRepository.
 */
public final class InitializeRepository_Factory implements Provider<InitializeRepository> {
  private final Provider<InitializeRemoteSource> initializeRemoteSourceProvider;

  public InitializeRepository_Factory(
      Provider<InitializeRemoteSource> initializeRemoteSourceProvider) {
    this.initializeRemoteSourceProvider = initializeRemoteSourceProvider;
  }

  /**
   * Has the same effect as the constructor; the Provider is stored without a null check.
   */
  public static InitializeRepository_Factory create(
      Provider<InitializeRemoteSource> initializeRemoteSourceProvider) {
    return new InitializeRepository_Factory(initializeRemoteSourceProvider);
  }

  /**
   * A static path for callers that already hold a remote source and need no Provider.
   */
  public static InitializeRepository newInstance(
      InitializeRemoteSource initializeRemoteSource) {
    return new InitializeRepository(initializeRemoteSource);
  }

  @Override
  public InitializeRepository get() {
    return newInstance(initializeRemoteSourceProvider.get());
  }
}
