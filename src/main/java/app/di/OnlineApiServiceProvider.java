/*
 * Supplies an OnlineApiService from ApiServiceProvider.provideOnlineService. get() resolves an
 * OkHttpClient, a GsonConverterFactory and a BaseSetting, left to right, then the static provide
 * method passes them with the module.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.OnlineApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class OnlineApiServiceProvider implements Factory<OnlineApiService> {
    private final ApiServiceProvider apiServiceProvider;
    /**
     * The three providers are resolved on demand rather than in the constructor.
     */
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public OnlineApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * No result is kept; two calls produce two rounds of provider lookups and two module calls.
     */
    @Override
    public OnlineApiService get() {
        return provideOnlineApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Builds a factory without resolving any provider.
     */
    public static OnlineApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new OnlineApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static OnlineApiService provideOnlineApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException when the module yields null.
        return Preconditions.checkNotNull(apiServiceProvider.provideOnlineService(httpClient, jsonConverter, baseSetting));
    }
}
