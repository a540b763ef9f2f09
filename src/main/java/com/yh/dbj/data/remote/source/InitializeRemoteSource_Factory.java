/*
 * Produces InitializeRemoteSource objects by resolving an InitializeApiService from its stored
 * provider in each get() call and passing it to the constructor through newInstance.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.InitializeApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitializeRemoteSource_Factory implements Factory<InitializeRemoteSource> {
    private final Provider<InitializeApiService> initializeApiServiceProvider;

    /**
     * Stores only the provider; resolution waits until get().
     */
    public InitializeRemoteSource_Factory(
        Provider<InitializeApiService> initializeApiServiceProvider) {
        this.initializeApiServiceProvider = initializeApiServiceProvider;
    }

    /**
     * Builds a new source on every call; the factory caches nothing.
     */
    @Override
    public InitializeRemoteSource get() {
        return newInstance(initializeApiServiceProvider.get());
    }

    public static InitializeRemoteSource_Factory create(
            Provider<InitializeApiService> initializeApiServiceProvider) {
        return new InitializeRemoteSource_Factory(initializeApiServiceProvider);
    }

    /**
     * Usable directly when an InitializeApiService is already available.
     */
    public static InitializeRemoteSource newInstance(InitializeApiService initializeApiService) {
        return new InitializeRemoteSource(initializeApiService);
    }
}
