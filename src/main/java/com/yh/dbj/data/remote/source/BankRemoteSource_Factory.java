/*
 * Wraps a BankApiService provider so that BankRemoteSource objects can be built lazily, one per
 * get() call.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.BankApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankRemoteSource_Factory implements Factory<BankRemoteSource> {
    private final Provider<BankApiService> bankApiServiceProvider;

    public BankRemoteSource_Factory(Provider<BankApiService> bankApiServiceProvider) {
        this.bankApiServiceProvider = bankApiServiceProvider;
    }

    /**
     * Resolves the service only now, then constructs through newInstance; no result is kept
     * between calls.
     */
    @Override
    public BankRemoteSource get() {
        return newInstance(bankApiServiceProvider.get());
    }

    /**
     * Does the same as the public constructor.
     */
    public static BankRemoteSource_Factory create(
            Provider<BankApiService> bankApiServiceProvider) {
        return new BankRemoteSource_Factory(bankApiServiceProvider);
    }

    public static BankRemoteSource newInstance(BankApiService bankApiService) {
        return new BankRemoteSource(bankApiService);
    }
}
