package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.IpService;

import provider.ProviderFactory;

/**
 * IpRemoteSource takes both an IpService and the BaseSetting, and both are resolved together on
 * each get().
 */
public final class IpRemoteSource_Factory implements ProviderFactory<IpRemoteSource> {
    private final ProviderFactory<IpService> ipServiceProvider;

    private final ProviderFactory<BaseSetting> baseSettingProvider;

    public IpRemoteSource_Factory(ProviderFactory<IpService> ipServiceProvider,
        ProviderFactory<BaseSetting> baseSettingProvider) {
        this.ipServiceProvider = ipServiceProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    @Override
    public IpRemoteSource get() {
        // The service comes first and the settings second, as the constructor expects. Every call
        // yields a new IpRemoteSource.
        return newInstance(ipServiceProvider.get(), baseSettingProvider.get());
    }

    public static IpRemoteSource_Factory create(ProviderFactory<IpService> ipServiceProvider,
        ProviderFactory<BaseSetting> baseSettingProvider) {
        return new IpRemoteSource_Factory(ipServiceProvider, baseSettingProvider);
    }

    public static IpRemoteSource newInstance(IpService ipService, BaseSetting baseSetting) {
        return new IpRemoteSource(ipService, baseSetting);
    }
}
