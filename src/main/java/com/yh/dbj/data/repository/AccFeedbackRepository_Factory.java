package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource;

import g9.a_2;

/**
 * Each get() wraps a freshly fetched remote source in a new AccFeedbackRepository. The factory
 * keeps no repository.
 */
public final class AccFeedbackRepository_Factory implements a_2<AccFeedbackRepository> {
  private final a_2<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider;

  public AccFeedbackRepository_Factory(
      a_2<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    this.accFeedbackRemoteSourceProvider = accFeedbackRemoteSourceProvider;
  }

  public static AccFeedbackRepository_Factory create(
      a_2<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    return new AccFeedbackRepository_Factory(accFeedbackRemoteSourceProvider);
  }

  public static AccFeedbackRepository newInstance(
      AccFeedbackRemoteSource accFeedbackRemoteSource) {
    return new AccFeedbackRepository(accFeedbackRemoteSource);
  }

  /**
   * The remote source is resolved here at call time, not when the factory is built.
   */
  @Override
  public AccFeedbackRepository get() {
    return newInstance(accFeedbackRemoteSourceProvider.get());
  }
}
