package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import provider.ProviderFactory;

import app.core.SharedPreferencesManager;

import converter.JsonConverter;

/**
 * Factory for GamesRemoteSource, which the Fb, Go and Panda factories here take as a dependency.
 * It needs no API service, only the converter, base settings and preferences manager.
 */
public final class GamesRemoteSource_Factory implements ProviderFactory<GamesRemoteSource> {
    private final ProviderFactory<JsonConverter> converterFactoryProvider;

    private final ProviderFactory<BaseSetting> baseSettingProvider;

    private final ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public GamesRemoteSource_Factory(ProviderFactory<JsonConverter> converterFactoryProvider,
        ProviderFactory<BaseSetting> baseSettingProvider,
        ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public GamesRemoteSource get() {
        // Each call resolves all three providers and constructs a new GamesRemoteSource.
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static GamesRemoteSource_Factory create(
            ProviderFactory<JsonConverter> converterFactoryProvider,
            ProviderFactory<BaseSetting> baseSettingProvider,
            ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new GamesRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
    }

    /**
     * All parameter types are distinct, so the compiler checks argument order.
     */
    public static GamesRemoteSource newInstance(JsonConverter converterFactory,
        BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
        return new GamesRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
    }
}
