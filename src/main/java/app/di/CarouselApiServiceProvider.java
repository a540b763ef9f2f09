/*
 * Makes a CarouselApiService available to the dependency injector via
 * ApiServiceProvider.provideCarouselService. get() resolves the OkHttpClient, the
 * GsonConverterFactory and the BaseSetting, in argument order, and passes them with the module to
 * the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CarouselApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CarouselApiServiceProvider implements Factory<CarouselApiService> {
    /**
     * Used as is for every call, unlike the three inputs below, which are looked up on demand.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public CarouselApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Keeps no result, so two calls cause two rounds of lookups and two module calls.
     */
    @Override
    public CarouselApiService get() {
        return provideCarouselApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    public static CarouselApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new CarouselApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static CarouselApiService provideCarouselApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull rejects a null from the module with a NullPointerException, so the service
        // handed out is never null.
        return Preconditions.checkNotNull(apiServiceProvider.provideCarouselService(httpClient, jsonConverter, baseSetting));
    }
}
