/*
 * Lets the dependency injector obtain an AccFeedbackApiService from
 * ApiServiceProvider.provideAccFeedbackService. get() resolves the HTTP client, the Gson converter
 * factory and the BaseSetting from their providers, left to right, and hands them with the module
 * to the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AccFeedbackApiServiceProvider implements Factory<AccFeedbackApiService> {
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public AccFeedbackApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Caches nothing: every call resolves all three providers again and calls the module again, so
     * sharing one instance is left to those providers and the module.
     */
    @Override
    public AccFeedbackApiService get() {
        return provideAccFeedbackApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Takes the same four arguments as the constructor; no provider is resolved until get() runs.
     */
    public static AccFeedbackApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new AccFeedbackApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static AccFeedbackApiService provideAccFeedbackApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Preconditions.checkNotNull throws NullPointerException when the module returns null, so
        // a null service never reaches the code being injected.
        return Preconditions.checkNotNull(apiServiceProvider.provideAccFeedbackService(httpClient, jsonConverter, baseSetting));
    }
}
