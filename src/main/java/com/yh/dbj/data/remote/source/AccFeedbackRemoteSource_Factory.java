/*
 * Builds AccFeedbackRemoteSource objects for Dagger's Factory interface by pulling an
 * AccFeedbackApiService from a stored provider and passing it to the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccFeedbackRemoteSource_Factory implements Factory<AccFeedbackRemoteSource> {
    private final Provider<AccFeedbackApiService> accFeedbackApiServiceProvider;

    public AccFeedbackRemoteSource_Factory(
        Provider<AccFeedbackApiService> accFeedbackApiServiceProvider) {
        this.accFeedbackApiServiceProvider = accFeedbackApiServiceProvider;
    }

    /**
     * Each call asks the provider again and constructs a new AccFeedbackRemoteSource, so this
     * factory keeps no instance of its own.
     */
    @Override
    public AccFeedbackRemoteSource get() {
        return newInstance(accFeedbackApiServiceProvider.get());
    }

    public static AccFeedbackRemoteSource_Factory create(
            Provider<AccFeedbackApiService> accFeedbackApiServiceProvider) {
        return new AccFeedbackRemoteSource_Factory(accFeedbackApiServiceProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold the service.
     */
    public static AccFeedbackRemoteSource newInstance(AccFeedbackApiService accFeedbackApiService) {
        return new AccFeedbackRemoteSource(accFeedbackApiService);
    }
}
