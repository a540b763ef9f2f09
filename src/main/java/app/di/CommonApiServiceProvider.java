/*
 * Feeds a CommonApiService into the dependency graph by calling
 * ApiServiceProvider.provideCommonService. The three inputs, an OkHttpClient, a
 * GsonConverterFactory and a BaseSetting, are resolved left to right inside get() and forwarded
 * with the module to the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CommonApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CommonApiServiceProvider implements Factory<CommonApiService> {
    /**
     * Kept as an object rather than a Provider and shared by every get() call.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public CommonApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * The factory stores no service, so each call repeats the lookups and the module call.
     */
    @Override
    public CommonApiService get() {
        return provideCommonApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Takes the same arguments as the constructor and resolves none of them.
     */
    public static CommonApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new CommonApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static CommonApiService provideCommonApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException on a null from the module.
        return Preconditions.checkNotNull(apiServiceProvider.provideCommonService(httpClient, jsonConverter, baseSetting));
    }
}
