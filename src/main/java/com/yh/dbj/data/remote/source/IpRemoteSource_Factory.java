/*
 * Builds IpRemoteSource objects from an IpService provider and a BaseSetting provider; both are
 * resolved inside get() and passed to the constructor, service first.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.IpService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IpRemoteSource_Factory implements Factory<IpRemoteSource> {
    private final Provider<IpService> ipServiceProvider;

    /**
     * Unlike the single-service factories in this package, the source also receives a BaseSetting
     * alongside its service.
     */
    private final Provider<BaseSetting> baseSettingProvider;

    public IpRemoteSource_Factory(Provider<IpService> ipServiceProvider,
        Provider<BaseSetting> baseSettingProvider) {
        this.ipServiceProvider = ipServiceProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * A new IpRemoteSource per call, built from whatever both providers return at that moment.
     */
    @Override
    public IpRemoteSource get() {
        return newInstance(ipServiceProvider.get(), baseSettingProvider.get());
    }

    public static IpRemoteSource_Factory create(Provider<IpService> ipServiceProvider,
        Provider<BaseSetting> baseSettingProvider) {
        return new IpRemoteSource_Factory(ipServiceProvider, baseSettingProvider);
    }

    public static IpRemoteSource newInstance(IpService ipService, BaseSetting baseSetting) {
        return new IpRemoteSource(ipService, baseSetting);
    }
}
