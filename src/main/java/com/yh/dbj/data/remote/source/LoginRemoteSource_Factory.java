package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.LoginApiService;

import dagger.internal.Factory;

/**
 * Factory for LoginRemoteSource. Storing the provider defers obtaining the login service until
 * get() runs.
 */
public final class LoginRemoteSource_Factory implements Factory<LoginRemoteSource> {
    private final Factory<LoginApiService> loginApiServiceProvider;

    public LoginRemoteSource_Factory(Factory<LoginApiService> loginApiServiceProvider) {
        this.loginApiServiceProvider = loginApiServiceProvider;
    }

    @Override
    public LoginRemoteSource get() {
        // Returns a new source on every call, never a cached one.
        return newInstance(loginApiServiceProvider.get());
    }

    public static LoginRemoteSource_Factory create(
            Factory<LoginApiService> loginApiServiceProvider) {
        return new LoginRemoteSource_Factory(loginApiServiceProvider);
    }

    public static LoginRemoteSource newInstance(LoginApiService loginApiService) {
        return new LoginRemoteSource(loginApiService);
    }
}
