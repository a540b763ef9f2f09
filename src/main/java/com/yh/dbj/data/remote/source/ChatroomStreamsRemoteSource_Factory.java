package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import provider.ProviderFactory;

import app.core.SharedPreferencesManager;

import converter.JsonConverter;

import dispatch.WorkDispatcher;

/**
 * Supplies ChatroomStreamsRemoteSource from four providers. Unlike the single-service factories,
 * this source takes a JSON converter, base settings, a work dispatcher and a preferences manager
 * rather than an API service.
 */
public final class ChatroomStreamsRemoteSource_Factory implements ProviderFactory<ChatroomStreamsRemoteSource> {
    private final ProviderFactory<JsonConverter> converterFactoryProvider;

    private final ProviderFactory<BaseSetting> baseSettingProvider;

    private final ProviderFactory<WorkDispatcher> ioDispatcherProvider;

    private final ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public ChatroomStreamsRemoteSource_Factory(
        ProviderFactory<JsonConverter> converterFactoryProvider,
        ProviderFactory<BaseSetting> baseSettingProvider,
        ProviderFactory<WorkDispatcher> ioDispatcherProvider,
        ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public ChatroomStreamsRemoteSource get() {
        // Providers are called left to right in constructor order, once per get(). Each call
        // therefore yields a new source with freshly resolved dependencies.
        return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), ioDispatcherProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static ChatroomStreamsRemoteSource_Factory create(
            ProviderFactory<JsonConverter> converterFactoryProvider,
            ProviderFactory<BaseSetting> baseSettingProvider,
            ProviderFactory<WorkDispatcher> ioDispatcherProvider,
            ProviderFactory<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new ChatroomStreamsRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, ioDispatcherProvider, sharedPreferencesManagerProvider);
    }

    /**
     * All four parameter types differ, so swapping two arguments fails to compile instead of
     * misrouting a dependency.
     */
    public static ChatroomStreamsRemoteSource newInstance(JsonConverter converterFactory,
        BaseSetting baseSetting, WorkDispatcher ioDispatcher,
        SharedPreferencesManager sharedPreferencesManager) {
        return new ChatroomStreamsRemoteSource(converterFactory, baseSetting, ioDispatcher, sharedPreferencesManager);
    }
}
