/*
 * Lets the dependency injector build an InitializeApiService through
 * ApiServiceProvider.provideInitializeService. get() resolves an OkHttpClient, a
 * GsonConverterFactory and a BaseSetting, in that order, and passes them with the module to the
 * static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.InitializeApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class InitializeApiServiceProvider implements Factory<InitializeApiService> {
    private final ApiServiceProvider apiServiceProvider;
    /**
     * Looked up on each get(), not once at construction.
     */
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public InitializeApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Keeps no instance, so every call resolves the providers again and calls the module again.
     */
    @Override
    public InitializeApiService get() {
        return provideInitializeApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Equivalent to the constructor; nothing is resolved until get().
     */
    public static InitializeApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new InitializeApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static InitializeApiService provideInitializeApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException when the module returns null, so the injected
        // service is never null.
        return Preconditions.checkNotNull(apiServiceProvider.provideInitializeService(httpClient, jsonConverter, baseSetting));
    }
}
