/*
 * Assembles GoRemoteSource objects from six providers: a Gson converter factory, a BaseSetting, a
 * GamesRemoteSource, a SharedPreferencesManager, a plain Android SharedPreferences and a coroutine
 * dispatcher. It is the widest factory here and the only one that takes both a
 * SharedPreferencesManager and a raw SharedPreferences. Each provider is stored at construction
 * and resolved in get(), which hands all six values, in constructor order, to newInstance; every
 * call yields a new GoRemoteSource.
 */
package com.yh.dbj.data.remote.source;

import android.content.SharedPreferences;

import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.core.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoRemoteSource_Factory implements Factory<GoRemoteSource> {
    private final Provider<GsonConverterFactory> converterFactoryProvider;

    private final Provider<BaseSetting> baseSettingProvider;

    /**
     * Whether this GamesRemoteSource is shared with other sources depends on this provider's
     * binding.
     */
    private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * Typed as SharedPreferences only; the instance delivered is whatever the binding for this
     * provider supplies.
     */
    private final Provider<SharedPreferences> sportSettingSharedPreferencesProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The constructor only stores providers, so none of the six dependencies has to be available
     * until get() is called.
     */
    public GoRemoteSource_Factory(Provider<GsonConverterFactory> converterFactoryProvider,
        Provider<BaseSetting> baseSettingProvider,
        Provider<GamesRemoteSource> gamesRemoteSourceProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<SharedPreferences> sportSettingSharedPreferencesProvider,
        Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.sportSettingSharedPreferencesProvider = sportSettingSharedPreferencesProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * The six provider calls run left to right in constructor order; since all six parameter types
     * differ, a mismatched order fails to compile rather than passing the wrong object.
     */
    @Override
    public GoRemoteSource get() {
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingSharedPreferencesProvider.get(), ioDispatcherProvider.get());
    }

    public static GoRemoteSource_Factory create(
            Provider<GsonConverterFactory> converterFactoryProvider,
            Provider<BaseSetting> baseSettingProvider,
            Provider<GamesRemoteSource> gamesRemoteSourceProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<SharedPreferences> sportSettingSharedPreferencesProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new GoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider, sportSettingSharedPreferencesProvider, ioDispatcherProvider);
    }

    /**
     * Static builder for callers already holding all six dependencies.
     */
    public static GoRemoteSource newInstance(GsonConverterFactory converterFactory,
        BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
        SharedPreferencesManager sharedPreferencesManager,
        SharedPreferences sportSettingSharedPreferences, CoroutineDispatcher ioDispatcher) {
        return new GoRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager, sportSettingSharedPreferences, ioDispatcher);
    }
}
