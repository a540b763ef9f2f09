/*
 * Assembles ChatroomStreamsRemoteSource objects from four separately provided dependencies: a Gson
 * converter factory, a BaseSetting, a coroutine dispatcher and a SharedPreferencesManager. The
 * factory holds only providers; each get() resolves all four in the constructor's parameter order
 * and passes them through newInstance to the constructor, producing a new source per call. Unlike
 * the single-service factories in this package, no API service interface is injected here; the
 * converter factory and settings are passed in directly.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.core.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatroomStreamsRemoteSource_Factory implements Factory<ChatroomStreamsRemoteSource> {
    private final Provider<GsonConverterFactory> converterFactoryProvider;

    private final Provider<BaseSetting> baseSettingProvider;

    /**
     * Typed only as CoroutineDispatcher; which dispatcher arrives is decided by the binding behind
     * this provider.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public ChatroomStreamsRemoteSource_Factory(
        Provider<GsonConverterFactory> converterFactoryProvider,
        Provider<BaseSetting> baseSettingProvider,
        Provider<CoroutineDispatcher> ioDispatcherProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are resolved in field order;
     * since all four parameter types differ, a mismatched order fails to compile rather than
     * passing the wrong object.
     */
    @Override
    public ChatroomStreamsRemoteSource get() {
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), ioDispatcherProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static ChatroomStreamsRemoteSource_Factory create(
            Provider<GsonConverterFactory> converterFactoryProvider,
            Provider<BaseSetting> baseSettingProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new ChatroomStreamsRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, ioDispatcherProvider, sharedPreferencesManagerProvider);
    }

    public static ChatroomStreamsRemoteSource newInstance(GsonConverterFactory converterFactory,
        BaseSetting baseSetting, CoroutineDispatcher ioDispatcher,
        SharedPreferencesManager sharedPreferencesManager) {
        return new ChatroomStreamsRemoteSource(converterFactory, baseSetting, ioDispatcher, sharedPreferencesManager);
    }
}
