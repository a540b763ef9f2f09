/*
 * Provides the CommunalSpeedTestApiService by way of
 * ApiServiceProvider.provideCommunalSpeedTestService, using the same three inputs as the other
 * API-service factories: an OkHttpClient, a GsonConverterFactory and a BaseSetting, resolved in
 * that order inside get().
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CommunalSpeedTestApiServiceProvider implements Factory<CommunalSpeedTestApiService> {
    /**
     * The module is held as a plain object; only the three inputs below sit behind providers.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public CommunalSpeedTestApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * With no caching here, each call repeats the three lookups and the module call, so reuse of
     * one service depends on the providers and the module.
     */
    @Override
    public CommunalSpeedTestApiService get() {
        return provideCommunalSpeedTestApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Keeps the arguments unresolved, as the constructor does.
     */
    public static CommunalSpeedTestApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new CommunalSpeedTestApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static CommunalSpeedTestApiService provideCommunalSpeedTestApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(apiServiceProvider.provideCommunalSpeedTestService(httpClient, jsonConverter, baseSetting));
    }
}
