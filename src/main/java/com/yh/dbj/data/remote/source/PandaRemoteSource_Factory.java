package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import provider.ProviderFactory;

import app.core.SharedPreferencesManager;

import converter.JsonConverter;

/**
 * Has the same dependency set as FbRemoteSource_Factory: converter, base settings, a
 * GamesRemoteSource and the preferences manager. Whether the games source is shared with other
 * sources is up to its provider.
 */
public final class PandaRemoteSource_Factory implements ProviderFactory<PandaRemoteSource> {
    private final ProviderFactory<JsonConverter> converterFactoryProvider;

    private final ProviderFactory<BaseSetting> baseSettingProvider;

    private final ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider;

    private final ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public PandaRemoteSource_Factory(ProviderFactory<JsonConverter> converterFactoryProvider,
        ProviderFactory<BaseSetting> baseSettingProvider,
        ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider,
        ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public PandaRemoteSource get() {
        // All four providers are resolved per call in constructor order, yielding a new
        // PandaRemoteSource each time.
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static PandaRemoteSource_Factory create(
            ProviderFactory<JsonConverter> converterFactoryProvider,
            ProviderFactory<BaseSetting> baseSettingProvider,
            ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider,
            ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new PandaRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
    }

    /**
     * Distinct parameter types let the compiler catch swapped arguments.
     */
    public static PandaRemoteSource newInstance(JsonConverter converterFactory,
        BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
        SharedPreferencesManager sharedPreferencesManager) {
        return new PandaRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
    }
}
