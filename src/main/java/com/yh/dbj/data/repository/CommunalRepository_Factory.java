/*
 * Builds a new CommunalRepository on each get() by fetching a CommunalRemoteSource from the held
 * Provider and passing it through newInstance to the constructor.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.CommunalRemoteSource;

import javax.inject.Provider;

public final class CommunalRepository_Factory implements Provider<CommunalRepository> {
  /**
   * The only state; it is stored unchecked and read only in get().
   */
  private final Provider<CommunalRemoteSource> communalRemoteSourceProvider;

  public CommunalRepository_Factory(
      Provider<CommunalRemoteSource> communalRemoteSourceProvider) {
    this.communalRemoteSourceProvider = communalRemoteSourceProvider;
  }

  public static CommunalRepository_Factory create(
      Provider<CommunalRemoteSource> communalRemoteSourceProvider) {
    return new CommunalRepository_Factory(communalRemoteSourceProvider);
  }

  /**
   * Lets callers who already have a source skip the Provider.
   */
  public static CommunalRepository newInstance(CommunalRemoteSource communalRemoteSource) {
    return new CommunalRepository(communalRemoteSource);
  }

  @Override
  public CommunalRepository get() {
    return newInstance(communalRemoteSourceProvider.get());
  }
}
