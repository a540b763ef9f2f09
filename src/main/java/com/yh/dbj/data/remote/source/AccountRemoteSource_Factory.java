/*
 * Supplies AccountRemoteSource instances on demand, reading the AccountApiService from its
 * provider when each instance is built rather than when the factory is made.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.AccountApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRemoteSource_Factory implements Factory<AccountRemoteSource> {
    private final Provider<AccountApiService> accountApiServiceProvider;

    public AccountRemoteSource_Factory(
        Provider<AccountApiService> accountApiServiceProvider) {
        this.accountApiServiceProvider = accountApiServiceProvider;
    }

    /**
     * No caching happens here: two calls give two distinct AccountRemoteSource objects.
     */
    @Override
    public AccountRemoteSource get() {
        return newInstance(accountApiServiceProvider.get());
    }

    public static AccountRemoteSource_Factory create(
            Provider<AccountApiService> accountApiServiceProvider) {
        return new AccountRemoteSource_Factory(accountApiServiceProvider);
    }

    /**
     * Direct construction without providers; get() delegates here.
     */
    public static AccountRemoteSource newInstance(AccountApiService accountApiService) {
        return new AccountRemoteSource(accountApiService);
    }
}
