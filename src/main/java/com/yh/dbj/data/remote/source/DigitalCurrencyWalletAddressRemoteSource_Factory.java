/*
 * Supplies DigitalCurrencyWalletAddressRemoteSource objects by resolving a
 * DigitalCurrencyWalletAddressApiService provider on each get() call and passing the service into
 * the source's constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DigitalCurrencyWalletAddressRemoteSource_Factory implements Factory<DigitalCurrencyWalletAddressRemoteSource> {
    private final Provider<DigitalCurrencyWalletAddressApiService> digitalCurrencyWalletAddressApiServiceProvider;

    /**
     * Only the provider is kept; the service itself is not fetched until get(), so building this
     * factory does not require the service to be ready yet.
     */
    public DigitalCurrencyWalletAddressRemoteSource_Factory(
        Provider<DigitalCurrencyWalletAddressApiService> digitalCurrencyWalletAddressApiServiceProvider) {
        this.digitalCurrencyWalletAddressApiServiceProvider = digitalCurrencyWalletAddressApiServiceProvider;
    }

    /**
     * Produces a distinct source per call; any sharing of the underlying service depends on the
     * provider's binding.
     */
    @Override
    public DigitalCurrencyWalletAddressRemoteSource get() {
        return newInstance(digitalCurrencyWalletAddressApiServiceProvider.get());
    }

    public static DigitalCurrencyWalletAddressRemoteSource_Factory create(
            Provider<DigitalCurrencyWalletAddressApiService> digitalCurrencyWalletAddressApiServiceProvider) {
        return new DigitalCurrencyWalletAddressRemoteSource_Factory(digitalCurrencyWalletAddressApiServiceProvider);
    }

    /**
     * Static constructor wrapper that get() delegates to.
     */
    public static DigitalCurrencyWalletAddressRemoteSource newInstance(
            DigitalCurrencyWalletAddressApiService digitalCurrencyWalletAddressApiService) {
        return new DigitalCurrencyWalletAddressRemoteSource(digitalCurrencyWalletAddressApiService);
    }
}
