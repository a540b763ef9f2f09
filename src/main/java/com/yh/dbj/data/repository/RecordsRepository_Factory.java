/*
 * Adapts a Provider of RecordsRemoteSource into a Provider of RecordsRepository: get() fetches a
 * source, and newInstance calls the constructor with it.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.RecordsRemoteSource;

import javax.inject.Provider;

/**
 * Returns a distinct RecordsRepository per get(); only the remote source Provider is held.
 */
public final class RecordsRepository_Factory implements Provider<RecordsRepository> {
  private final Provider<RecordsRemoteSource> recordsRemoteSourceProvider;

  public RecordsRepository_Factory(
      Provider<RecordsRemoteSource> recordsRemoteSourceProvider) {
    this.recordsRemoteSourceProvider = recordsRemoteSourceProvider;
  }

  public static RecordsRepository_Factory create(
      Provider<RecordsRemoteSource> recordsRemoteSourceProvider) {
    return new RecordsRepository_Factory(recordsRemoteSourceProvider);
  }

  /**
   * Builds from a source already in hand, skipping the Provider; no null check is made.
   */
  public static RecordsRepository newInstance(RecordsRemoteSource recordsRemoteSource) {
    return new RecordsRepository(recordsRemoteSource);
  }

  @Override
  public RecordsRepository get() {
    // The source is fetched at call time; a null Provider fails here with a NullPointerException.
    return newInstance(recordsRemoteSourceProvider.get());
  }
}
