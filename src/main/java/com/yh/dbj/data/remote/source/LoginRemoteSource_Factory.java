/*
 * Supplies LoginRemoteSource objects, one per get() call, each built from the LoginApiService
 * returned by the stored provider at that time.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.LoginApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRemoteSource_Factory implements Factory<LoginRemoteSource> {
    private final Provider<LoginApiService> loginApiServiceProvider;

    public LoginRemoteSource_Factory(Provider<LoginApiService> loginApiServiceProvider) {
        this.loginApiServiceProvider = loginApiServiceProvider;
    }

    /**
     * Delegates to newInstance after resolving the provider; no instance is retained.
     */
    @Override
    public LoginRemoteSource get() {
        return newInstance(loginApiServiceProvider.get());
    }

    public static LoginRemoteSource_Factory create(
            Provider<LoginApiService> loginApiServiceProvider) {
        return new LoginRemoteSource_Factory(loginApiServiceProvider);
    }

    /**
     * Constructor wrapper for callers that already have the service.
     */
    public static LoginRemoteSource newInstance(LoginApiService loginApiService) {
        return new LoginRemoteSource(loginApiService);
    }
}
