/*
 * Produces an AnnouncementRemoteSource per get() call by resolving the stored
 * AnnouncementApiService provider and passing the service to the constructor through newInstance.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementRemoteSource_Factory implements Factory<AnnouncementRemoteSource> {
    private final Provider<AnnouncementApiService> announcementApiServiceProvider;

    public AnnouncementRemoteSource_Factory(
        Provider<AnnouncementApiService> announcementApiServiceProvider) {
        this.announcementApiServiceProvider = announcementApiServiceProvider;
    }

    /**
     * A fresh object on every call; whether the service inside is shared is decided by the
     * provider, not here.
     */
    @Override
    public AnnouncementRemoteSource get() {
        return newInstance(announcementApiServiceProvider.get());
    }

    public static AnnouncementRemoteSource_Factory create(
            Provider<AnnouncementApiService> announcementApiServiceProvider) {
        return new AnnouncementRemoteSource_Factory(announcementApiServiceProvider);
    }

    /**
     * Lets callers with a ready service build the source without any provider.
     */
    public static AnnouncementRemoteSource newInstance(
            AnnouncementApiService announcementApiService) {
        return new AnnouncementRemoteSource(announcementApiService);
    }
}
