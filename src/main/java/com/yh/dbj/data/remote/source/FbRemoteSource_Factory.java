package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import provider.ProviderFactory;

import app.core.SharedPreferencesManager;

import converter.JsonConverter;

/**
 * Supplies FbRemoteSource, which depends on a GamesRemoteSource as well as the converter, settings
 * and preferences. The games source comes through its own provider, so that provider, not this
 * factory, decides whether FbRemoteSource shares it with other sources.
 */
public final class FbRemoteSource_Factory implements ProviderFactory<FbRemoteSource> {
    private final ProviderFactory<JsonConverter> converterFactoryProvider;

    private final ProviderFactory<BaseSetting> baseSettingProvider;

    private final ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider;

    private final ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public FbRemoteSource_Factory(ProviderFactory<JsonConverter> converterFactoryProvider,
        ProviderFactory<BaseSetting> baseSettingProvider,
        ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider,
        ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public FbRemoteSource get() {
        // Arguments are resolved in constructor order. Each get() resolves all four again and
        // returns a new FbRemoteSource.
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static FbRemoteSource_Factory create(
            ProviderFactory<JsonConverter> converterFactoryProvider,
            ProviderFactory<BaseSetting> baseSettingProvider,
            ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider,
            ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new FbRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
    }

    public static FbRemoteSource newInstance(JsonConverter converterFactory, BaseSetting baseSetting,
        GamesRemoteSource gamesRemoteSource, SharedPreferencesManager sharedPreferencesManager) {
        return new FbRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
    }
}
