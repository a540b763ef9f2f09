package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

import dagger.internal.Factory;

/**
 * Factory for ActivityPromotionsRemoteSource. The constructor and create() only capture the
 * provider, so the order in which factories are wired does not matter until get() runs.
 */
public final class ActivityPromotionsRemoteSource_Factory implements Factory<ActivityPromotionsRemoteSource> {
    private final Factory<ActivityPromotionsApiService> activityPromotionsApiServiceProvider;

    public ActivityPromotionsRemoteSource_Factory(
        Factory<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        this.activityPromotionsApiServiceProvider = activityPromotionsApiServiceProvider;
    }

    @Override
    public ActivityPromotionsRemoteSource get() {
        return newInstance(activityPromotionsApiServiceProvider.get());
    }

    public static ActivityPromotionsRemoteSource_Factory create(
            Factory<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        return new ActivityPromotionsRemoteSource_Factory(activityPromotionsApiServiceProvider);
    }

    public static ActivityPromotionsRemoteSource newInstance(
            ActivityPromotionsApiService activityPromotionsApiService) {
        // Constructs the source directly, without the provider, wherever an
        // ActivityPromotionsApiService is already in hand.
        return new ActivityPromotionsRemoteSource(activityPromotionsApiService);
    }
}
