/*
 * Produces the ActivityPromotionsApiService for the dependency injector by delegating to
 * ApiServiceProvider.provideActivityPromotionsService. The factory keeps the module plus three
 * providers; get() pulls the OkHttpClient, then the GsonConverterFactory, then the BaseSetting,
 * and forwards all four to the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class ActivityPromotionsApiServiceProvider implements Factory<ActivityPromotionsApiService> {
    /**
     * Stored as a plain object, not a Provider, so the same module serves every get() call.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public ActivityPromotionsApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * No caching in this factory: two calls mean two provider rounds and two module calls.
     */
    @Override
    public ActivityPromotionsApiService get() {
        return provideActivityPromotionsApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Only stores its arguments, like the constructor.
     */
    public static ActivityPromotionsApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new ActivityPromotionsApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static ActivityPromotionsApiService provideActivityPromotionsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull turns a null from the module into a NullPointerException at injection time
        // rather than later at first use.
        return Preconditions.checkNotNull(apiServiceProvider.provideActivityPromotionsService(httpClient, jsonConverter, baseSetting));
    }
}
