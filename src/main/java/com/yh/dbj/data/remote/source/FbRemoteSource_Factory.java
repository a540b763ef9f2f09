/*
 * Creates FbRemoteSource objects from four providers: a Gson converter factory, a BaseSetting, a
 * GamesRemoteSource and a SharedPreferencesManager. The factory stores the providers at
 * construction and resolves each of them inside get(), so every call produces a new FbRemoteSource
 * built with whatever those providers return at that moment. The GamesRemoteSource input ties this
 * source to another remote source in the same package rather than to an API service interface.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.core.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class FbRemoteSource_Factory implements Factory<FbRemoteSource> {
    private final Provider<GsonConverterFactory> converterFactoryProvider;

    private final Provider<BaseSetting> baseSettingProvider;

    /**
     * Whether each FbRemoteSource gets its own GamesRemoteSource or a shared one is decided by
     * this provider's binding, not by this class.
     */
    private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public FbRemoteSource_Factory(Provider<GsonConverterFactory> converterFactoryProvider,
        Provider<BaseSetting> baseSettingProvider,
        Provider<GamesRemoteSource> gamesRemoteSourceProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Arguments are evaluated left to right, matching the constructor's parameter order.
     */
    @Override
    public FbRemoteSource get() {
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static FbRemoteSource_Factory create(
            Provider<GsonConverterFactory> converterFactoryProvider,
            Provider<BaseSetting> baseSettingProvider,
            Provider<GamesRemoteSource> gamesRemoteSourceProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new FbRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
    }

    public static FbRemoteSource newInstance(GsonConverterFactory converterFactory, BaseSetting baseSetting,
        GamesRemoteSource gamesRemoteSource, SharedPreferencesManager sharedPreferencesManager) {
        return new FbRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
    }
}
