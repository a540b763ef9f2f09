/*
 * Builds AccFeedbackRepository objects on demand: get() fetches an AccFeedbackRemoteSource from
 * the held Provider, and newInstance passes it to the constructor, so every call yields a new
 * repository.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource;

import javax.inject.Provider;

public final class AccFeedbackRepository_Factory implements Provider<AccFeedbackRepository> {
  private final Provider<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider;

  public AccFeedbackRepository_Factory(
      Provider<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    this.accFeedbackRemoteSourceProvider = accFeedbackRemoteSourceProvider;
  }

  public static AccFeedbackRepository_Factory create(
      Provider<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    return new AccFeedbackRepository_Factory(accFeedbackRemoteSourceProvider);
  }

  /**
   * Lets callers supply a remote source directly, skipping the Provider; no null check is made.
   */
  public static AccFeedbackRepository newInstance(
      AccFeedbackRemoteSource accFeedbackRemoteSource) {
    return new AccFeedbackRepository(accFeedbackRemoteSource);
  }

  @Override
  public AccFeedbackRepository get() {
    // Nothing is cached, so the Provider is asked again on each call.
    return newInstance(accFeedbackRemoteSourceProvider.get());
  }
}
