package com.yh.dbj.data.remote.source;

import android.content.SharedPreferences;

import com.yh.dbj.bean.BaseSetting;

import provider.ProviderFactory;

import app.core.SharedPreferencesManager;

import converter.JsonConverter;

import dispatch.WorkDispatcher;

/**
 * This factory has the largest dependency set in the package: converter, settings, a
 * GamesRemoteSource, the preferences manager, a raw SharedPreferences for sport settings and an IO
 * dispatcher. The manager and the raw SharedPreferences are separate types with separate
 * providers, and both are passed.
 */
public final class GoRemoteSource_Factory implements ProviderFactory<GoRemoteSource> {
    private final ProviderFactory<JsonConverter> converterFactoryProvider;

    private final ProviderFactory<BaseSetting> baseSettingProvider;

    private final ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider;

    private final ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * The binding behind this provider, not this factory, decides which SharedPreferences instance
     * is supplied.
     */
    private final ProviderFactory<SharedPreferences> sportSettingSharedPreferencesProvider;

    private final ProviderFactory<WorkDispatcher> ioDispatcherProvider;

    public GoRemoteSource_Factory(ProviderFactory<JsonConverter> converterFactoryProvider,
        ProviderFactory<BaseSetting> baseSettingProvider,
        ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider,
        ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider,
        ProviderFactory<SharedPreferences> sportSettingSharedPreferencesProvider,
        ProviderFactory<WorkDispatcher> ioDispatcherProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.sportSettingSharedPreferencesProvider = sportSettingSharedPreferencesProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public GoRemoteSource get() {
        // Six providers are resolved left to right per call, matching the constructor, and a new
        // GoRemoteSource is returned each time.
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingSharedPreferencesProvider.get(), ioDispatcherProvider.get());
    }

    public static GoRemoteSource_Factory create(
            ProviderFactory<JsonConverter> converterFactoryProvider,
            ProviderFactory<BaseSetting> baseSettingProvider,
            ProviderFactory<GamesRemoteSource> gamesRemoteSourceProvider,
            ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider,
            ProviderFactory<SharedPreferences> sportSettingSharedPreferencesProvider,
            ProviderFactory<WorkDispatcher> ioDispatcherProvider) {
        return new GoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider, sportSettingSharedPreferencesProvider, ioDispatcherProvider);
    }

    /**
     * Every parameter has a distinct type, so a misordered call does not compile.
     */
    public static GoRemoteSource newInstance(JsonConverter converterFactory,
        BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
        SharedPreferencesManager sharedPreferencesManager,
        SharedPreferences sportSettingSharedPreferences, WorkDispatcher ioDispatcher) {
        return new GoRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager, sportSettingSharedPreferences, ioDispatcher);
    }
}
