/*
 * Builds OnlineRemoteSource objects on demand by resolving an OnlineApiService from the stored
 * provider inside get() and passing it to the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.OnlineApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnlineRemoteSource_Factory implements Factory<OnlineRemoteSource> {
    private final Provider<OnlineApiService> onlineApiServiceProvider;

    public OnlineRemoteSource_Factory(Provider<OnlineApiService> onlineApiServiceProvider) {
        this.onlineApiServiceProvider = onlineApiServiceProvider;
    }

    /**
     * A new OnlineRemoteSource per call; the factory keeps no state beyond the provider.
     */
    @Override
    public OnlineRemoteSource get() {
        return newInstance(onlineApiServiceProvider.get());
    }

    public static OnlineRemoteSource_Factory create(
            Provider<OnlineApiService> onlineApiServiceProvider) {
        return new OnlineRemoteSource_Factory(onlineApiServiceProvider);
    }

    /**
     * Shortcut used by get() and by callers holding a service.
     */
    public static OnlineRemoteSource newInstance(OnlineApiService onlineApiService) {
        return new OnlineRemoteSource(onlineApiService);
    }
}
