package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.AnnouncementRemoteSource;

import g9.a_2;

/**
 * Holds no AnnouncementRepository between calls; every get() makes a fresh one from a newly
 * fetched remote source.
 */
public final class AnnouncementRepository_Factory implements a_2<AnnouncementRepository> {
  private final a_2<AnnouncementRemoteSource> announcementRemoteSourceProvider;

  public AnnouncementRepository_Factory(
      a_2<AnnouncementRemoteSource> announcementRemoteSourceProvider) {
    this.announcementRemoteSourceProvider = announcementRemoteSourceProvider;
  }

  public static AnnouncementRepository_Factory create(
      a_2<AnnouncementRemoteSource> announcementRemoteSourceProvider) {
    return new AnnouncementRepository_Factory(announcementRemoteSourceProvider);
  }

  public static AnnouncementRepository newInstance(
      AnnouncementRemoteSource announcementRemoteSource) {
    return new AnnouncementRepository(announcementRemoteSource);
  }

  /**
   * Fetches the remote source once per call.
   */
  @Override
  public AnnouncementRepository get() {
    return newInstance(announcementRemoteSourceProvider.get());
  }
}
