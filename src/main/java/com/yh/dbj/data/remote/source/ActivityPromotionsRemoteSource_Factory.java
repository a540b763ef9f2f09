/*
 * Creates ActivityPromotionsRemoteSource objects for the injection graph: the constructor stores
 * only the provider, and each get() resolves that provider and hands the resulting
 * ActivityPromotionsApiService to newInstance, which calls the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityPromotionsRemoteSource_Factory implements Factory<ActivityPromotionsRemoteSource> {
    private final Provider<ActivityPromotionsApiService> activityPromotionsApiServiceProvider;

    /**
     * Holding the Provider rather than a service defers resolving the dependency until get() runs.
     */
    public ActivityPromotionsRemoteSource_Factory(
        Provider<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        this.activityPromotionsApiServiceProvider = activityPromotionsApiServiceProvider;
    }

    @Override
    public ActivityPromotionsRemoteSource get() {
        return newInstance(activityPromotionsApiServiceProvider.get());
    }

    /**
     * Static entry equivalent to the public constructor; it adds no checks on the provider.
     */
    public static ActivityPromotionsRemoteSource_Factory create(
            Provider<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        return new ActivityPromotionsRemoteSource_Factory(activityPromotionsApiServiceProvider);
    }

    public static ActivityPromotionsRemoteSource newInstance(
            ActivityPromotionsApiService activityPromotionsApiService) {
        return new ActivityPromotionsRemoteSource(activityPromotionsApiService);
    }
}
