/*
 * Provides a MerchantCarouselApiService via ApiServiceProvider.provideMerchantCarouselService,
 * built from the same three resolved inputs as the plain carousel service: an OkHttpClient, a
 * GsonConverterFactory and a BaseSetting, taken from providers in that order inside get().
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class MerchantCarouselApiServiceProvider implements Factory<MerchantCarouselApiService> {
    /**
     * Held as an object and shared by every call.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public MerchantCarouselApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Nothing is cached, so each call means three lookups and one module call.
     */
    @Override
    public MerchantCarouselApiService get() {
        return provideMerchantCarouselApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Stores the arguments unresolved, just as the constructor does.
     */
    public static MerchantCarouselApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new MerchantCarouselApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static MerchantCarouselApiService provideMerchantCarouselApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(apiServiceProvider.provideMerchantCarouselService(httpClient, jsonConverter, baseSetting));
    }
}
