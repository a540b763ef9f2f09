package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;

import app.core.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for GamesRemoteSource, which the Fb, Go and Panda factories here take as a dependency.
 * It needs no API service, only the converter, base settings and preferences manager.
 */
public final class GamesRemoteSource_Factory implements Factory<GamesRemoteSource> {
    private final Factory<GsonConverterFactory> converterFactoryProvider;

    private final Factory<BaseSetting> baseSettingProvider;

    private final Factory<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public GamesRemoteSource_Factory(Factory<GsonConverterFactory> converterFactoryProvider,
        Factory<BaseSetting> baseSettingProvider,
        Factory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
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
            Factory<GsonConverterFactory> converterFactoryProvider,
            Factory<BaseSetting> baseSettingProvider,
            Factory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new GamesRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
    }

    /**
     * All parameter types are distinct, so the compiler checks argument order.
     */
    public static GamesRemoteSource newInstance(GsonConverterFactory converterFactory,
        BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
        return new GamesRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
    }
}
