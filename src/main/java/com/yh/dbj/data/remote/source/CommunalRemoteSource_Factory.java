/*
 * Builds CommunalRemoteSource objects from two providers, one for CommunalApiService and one for
 * CommunalSpeedTestApiService. Both are stored at construction and resolved only when get() runs,
 * then passed in that order to newInstance and on to the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.common.CommunalApiService;
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunalRemoteSource_Factory implements Factory<CommunalRemoteSource> {
    private final Provider<CommunalApiService> communalApiServiceProvider;

    /**
     * Held as a separate provider from the communal service, so the two can be bound
     * independently.
     */
    private final Provider<CommunalSpeedTestApiService> communalSpeedTestApiServiceProvider;

    public CommunalRemoteSource_Factory(
        Provider<CommunalApiService> communalApiServiceProvider,
        Provider<CommunalSpeedTestApiService> communalSpeedTestApiServiceProvider) {
        this.communalApiServiceProvider = communalApiServiceProvider;
        this.communalSpeedTestApiServiceProvider = communalSpeedTestApiServiceProvider;
    }

    /**
     * The two provider calls run left to right, communal service first, and each call yields a new
     * CommunalRemoteSource.
     */
    @Override
    public CommunalRemoteSource get() {
        return newInstance(communalApiServiceProvider.get(), communalSpeedTestApiServiceProvider.get());
    }

    public static CommunalRemoteSource_Factory create(
            Provider<CommunalApiService> communalApiServiceProvider,
            Provider<CommunalSpeedTestApiService> communalSpeedTestApiServiceProvider) {
        return new CommunalRemoteSource_Factory(communalApiServiceProvider, communalSpeedTestApiServiceProvider);
    }

    /**
     * Argument order matches the constructor: general service first, speed-test service second.
     */
    public static CommunalRemoteSource newInstance(CommunalApiService communalApiService,
        CommunalSpeedTestApiService communalSpeedTestApiService) {
        return new CommunalRemoteSource(communalApiService, communalSpeedTestApiService);
    }
}
