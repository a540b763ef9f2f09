/*
 * Builds CarouselRemoteSource objects: get() takes a CarouselApiService from the stored provider
 * and passes it to newInstance, which runs the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.CarouselApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarouselRemoteSource_Factory implements Factory<CarouselRemoteSource> {
    private final Provider<CarouselApiService> carouselApiServiceProvider;

    /**
     * The provider is only stored here; nothing is resolved until get() is called.
     */
    public CarouselRemoteSource_Factory(
        Provider<CarouselApiService> carouselApiServiceProvider) {
        this.carouselApiServiceProvider = carouselApiServiceProvider;
    }

    @Override
    public CarouselRemoteSource get() {
        return newInstance(carouselApiServiceProvider.get());
    }

    public static CarouselRemoteSource_Factory create(
            Provider<CarouselApiService> carouselApiServiceProvider) {
        return new CarouselRemoteSource_Factory(carouselApiServiceProvider);
    }

    /**
     * Used by get(), and usable directly when a service is already at hand.
     */
    public static CarouselRemoteSource newInstance(CarouselApiService carouselApiService) {
        return new CarouselRemoteSource(carouselApiService);
    }
}
