/*
 * Creates PandaRemoteSource objects from four providers: a Gson converter factory, a BaseSetting,
 * a GamesRemoteSource and a SharedPreferencesManager. Its inputs have the same types and order as
 * the Fb factory's, but it constructs a PandaRemoteSource instead. The constructor only stores the
 * providers; get() resolves all four and passes them through newInstance, so each call yields a
 * new source.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.core.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class PandaRemoteSource_Factory implements Factory<PandaRemoteSource> {
    private final Provider<GsonConverterFactory> converterFactoryProvider;

    private final Provider<BaseSetting> baseSettingProvider;

    /**
     * The GamesRemoteSource comes from its own provider, so whether Panda shares it with the Fb or
     * Go sources is fixed by that binding, not here.
     */
    private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public PandaRemoteSource_Factory(Provider<GsonConverterFactory> converterFactoryProvider,
        Provider<BaseSetting> baseSettingProvider,
        Provider<GamesRemoteSource> gamesRemoteSourceProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Providers resolve left to right in constructor order; each parameter type is distinct, so a
     * reordering mistake would be a compile error.
     */
    @Override
    public PandaRemoteSource get() {
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static PandaRemoteSource_Factory create(
            Provider<GsonConverterFactory> converterFactoryProvider,
            Provider<BaseSetting> baseSettingProvider,
            Provider<GamesRemoteSource> gamesRemoteSourceProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new PandaRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
    }

    public static PandaRemoteSource newInstance(GsonConverterFactory converterFactory,
        BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
        SharedPreferencesManager sharedPreferencesManager) {
        return new PandaRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
    }
}
