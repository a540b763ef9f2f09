package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource;

import g9.a_2;

/**
 * Each get() builds a new ActivityPromotionsRepository. The only state is the a_2 supplying its
 * remote source.
 */
public final class ActivityPromotionsRepository_Factory implements a_2<ActivityPromotionsRepository> {
  private final a_2<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider;

  public ActivityPromotionsRepository_Factory(
      a_2<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider) {
    this.activityPromotionsRemoteSourceProvider = activityPromotionsRemoteSourceProvider;
  }

  public static ActivityPromotionsRepository_Factory create(
      a_2<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider) {
    return new ActivityPromotionsRepository_Factory(activityPromotionsRemoteSourceProvider);
  }

  public static ActivityPromotionsRepository newInstance(
      ActivityPromotionsRemoteSource activityPromotionsRemoteSource) {
    return new ActivityPromotionsRepository(activityPromotionsRemoteSource);
  }

  /**
   * The remote source is fetched at call time, so constructing this factory never resolves it.
   */
  @Override
  public ActivityPromotionsRepository get() {
    return newInstance(activityPromotionsRemoteSourceProvider.get());
  }
}
