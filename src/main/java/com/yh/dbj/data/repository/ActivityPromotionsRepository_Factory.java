/*
 * Turns a Provider of ActivityPromotionsRemoteSource into a Provider of
 * ActivityPromotionsRepository: get() asks the held Provider for a source and passes it through
 * newInstance to the constructor.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource;

import javax.inject.Provider;

/**
 * Each get() builds a new ActivityPromotionsRepository. The only state is the Provider supplying its
 * remote source.
 */
public final class ActivityPromotionsRepository_Factory implements Provider<ActivityPromotionsRepository> {
  private final Provider<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider;

  public ActivityPromotionsRepository_Factory(
      Provider<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider) {
    this.activityPromotionsRemoteSourceProvider = activityPromotionsRemoteSourceProvider;
  }

  /**
   * Equivalent to the public constructor; both store the Provider without checking it.
   */
  public static ActivityPromotionsRepository_Factory create(
      Provider<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider) {
    return new ActivityPromotionsRepository_Factory(activityPromotionsRemoteSourceProvider);
  }

  /**
   * Builds a repository from a source already in hand, with no Provider involved.
   */
  public static ActivityPromotionsRepository newInstance(
      ActivityPromotionsRemoteSource activityPromotionsRemoteSource) {
    return new ActivityPromotionsRepository(activityPromotionsRemoteSource);
  }

  @Override
  public ActivityPromotionsRepository get() {
    // A null Provider given earlier fails here with a NullPointerException.
    return newInstance(activityPromotionsRemoteSourceProvider.get());
  }
}
