/*
 * Creates MerchantCarouselRemoteSource objects for injection: the stored
 * MerchantCarouselApiService provider is resolved in get() and the service is handed to the
 * constructor through newInstance.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantCarouselRemoteSource_Factory implements Factory<MerchantCarouselRemoteSource> {
    private final Provider<MerchantCarouselApiService> merchantCarouselApiServiceProvider;

    /**
     * Keeping a Provider rather than the service means the service is looked up lazily, once per
     * get() call.
     */
    public MerchantCarouselRemoteSource_Factory(
        Provider<MerchantCarouselApiService> merchantCarouselApiServiceProvider) {
        this.merchantCarouselApiServiceProvider = merchantCarouselApiServiceProvider;
    }

    /**
     * Each call returns a distinct object.
     */
    @Override
    public MerchantCarouselRemoteSource get() {
        return newInstance(merchantCarouselApiServiceProvider.get());
    }

    public static MerchantCarouselRemoteSource_Factory create(
            Provider<MerchantCarouselApiService> merchantCarouselApiServiceProvider) {
        return new MerchantCarouselRemoteSource_Factory(merchantCarouselApiServiceProvider);
    }

    /**
     * Static construction path that bypasses providers entirely.
     */
    public static MerchantCarouselRemoteSource newInstance(
            MerchantCarouselApiService merchantCarouselApiService) {
        return new MerchantCarouselRemoteSource(merchantCarouselApiService);
    }
}
