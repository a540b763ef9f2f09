/*
 * Supplies a ReportsApiService built by ApiServiceProvider.provideReportsService from an
 * OkHttpClient, a GsonConverterFactory and a BaseSetting. get() resolves those three providers
 * left to right and passes the results with the module to the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.ReportsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class ReportsApiServiceProvider implements Factory<ReportsApiService> {
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public ReportsApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * No caching here: each call resolves the providers and calls the module again.
     */
    @Override
    public ReportsApiService get() {
        return provideReportsApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Same arguments as the constructor, stored unresolved.
     */
    public static ReportsApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new ReportsApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static ReportsApiService provideReportsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException if the module returns null, so callers never
        // see a null service.
        return Preconditions.checkNotNull(apiServiceProvider.provideReportsService(httpClient, jsonConverter, baseSetting));
    }
}
