package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.RecordsRemoteSource;

import g9.a_2;

/**
 * Returns a distinct RecordsRepository per get(); only the remote source a_2 is held.
 */
public final class RecordsRepository_Factory implements a_2<RecordsRepository> {
  private final a_2<RecordsRemoteSource> recordsRemoteSourceProvider;

  public RecordsRepository_Factory(
      a_2<RecordsRemoteSource> recordsRemoteSourceProvider) {
    this.recordsRemoteSourceProvider = recordsRemoteSourceProvider;
  }

  public static RecordsRepository_Factory create(
      a_2<RecordsRemoteSource> recordsRemoteSourceProvider) {
    return new RecordsRepository_Factory(recordsRemoteSourceProvider);
  }

  public static RecordsRepository newInstance(RecordsRemoteSource recordsRemoteSource) {
    return new RecordsRepository(recordsRemoteSource);
  }

  /**
   * The remote source is resolved here on each call, never at factory construction.
   */
  @Override
  public RecordsRepository get() {
    return newInstance(recordsRemoteSourceProvider.get());
  }
}
