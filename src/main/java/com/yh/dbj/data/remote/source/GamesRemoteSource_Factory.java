/*
 * Builds GamesRemoteSource objects from three providers: a Gson converter factory, a BaseSetting
 * and a SharedPreferencesManager. Nothing is resolved when the factory is built; get() pulls each
 * dependency and passes them through newInstance to the constructor, giving a new source per call.
 * The Fb, Go and Panda factories in this package take a GamesRemoteSource provider as one of their
 * inputs.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.core.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GamesRemoteSource_Factory implements Factory<GamesRemoteSource> {
    private final Provider<GsonConverterFactory> converterFactoryProvider;

    private final Provider<BaseSetting> baseSettingProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public GamesRemoteSource_Factory(Provider<GsonConverterFactory> converterFactoryProvider,
        Provider<BaseSetting> baseSettingProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Resolves converter, settings and preferences manager in that order; keep it aligned with the
     * constructor if parameters change.
     */
    @Override
    public GamesRemoteSource get() {
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static GamesRemoteSource_Factory create(
            Provider<GsonConverterFactory> converterFactoryProvider,
            Provider<BaseSetting> baseSettingProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new GamesRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
    }

    /**
     * Static path for building a source from ready dependencies without providers.
     */
    public static GamesRemoteSource newInstance(GsonConverterFactory converterFactory,
        BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
        return new GamesRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
    }
}
