/*
 * Constructs CommonRemoteSource objects on request, resolving a CommonApiService from the stored
 * provider inside each get() call and handing it to the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.CommonApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommonRemoteSource_Factory implements Factory<CommonRemoteSource> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public CommonRemoteSource_Factory(
        Provider<CommonApiService> commonApiServiceProvider) {
        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    /**
     * Returns a new instance every time; nothing is cached in this factory.
     */
    @Override
    public CommonRemoteSource get() {
        return newInstance(commonApiServiceProvider.get());
    }

    public static CommonRemoteSource_Factory create(
            Provider<CommonApiService> commonApiServiceProvider) {
        return new CommonRemoteSource_Factory(commonApiServiceProvider);
    }

    /**
     * Constructor shortcut shared by get() and direct callers.
     */
    public static CommonRemoteSource newInstance(CommonApiService commonApiService) {
        return new CommonRemoteSource(commonApiService);
    }
}
