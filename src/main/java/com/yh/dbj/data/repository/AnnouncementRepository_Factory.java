/*
 * Builds AnnouncementRepository objects on demand: get() fetches an AnnouncementRemoteSource from
 * the held Provider, and newInstance passes it to the constructor, giving a new repository on each
 * call.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.AnnouncementRemoteSource;

import javax.inject.Provider;

public final class AnnouncementRepository_Factory implements Provider<AnnouncementRepository> {
  /**
   * Stored unchecked and read only in get(), so a null fails there rather than at construction.
   */
  private final Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider;

  public AnnouncementRepository_Factory(
      Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider) {
    this.announcementRemoteSourceProvider = announcementRemoteSourceProvider;
  }

  public static AnnouncementRepository_Factory create(
      Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider) {
    return new AnnouncementRepository_Factory(announcementRemoteSourceProvider);
  }

  /**
   * Takes a ready source and skips the Provider.
   */
  public static AnnouncementRepository newInstance(
      AnnouncementRemoteSource announcementRemoteSource) {
    return new AnnouncementRepository(announcementRemoteSource);
  }

  @Override
  public AnnouncementRepository get() {
    return newInstance(announcementRemoteSourceProvider.get());
  }
}
