/*
 * Provides a RecordsApiService by calling ApiServiceProvider.provideRecordsService with an
 * OkHttpClient, a GsonConverterFactory and a BaseSetting, which get() resolves from providers in
 * that order.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class RecordsApiServiceProvider implements Factory<RecordsApiService> {
    private final ApiServiceProvider apiServiceProvider;
    /**
     * Resolved on each get().
     */
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public RecordsApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Every call redoes the three lookups and the module call, since this factory holds no
     * service.
     */
    @Override
    public RecordsApiService get() {
        return provideRecordsApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Mirrors the constructor; nothing is resolved until get().
     */
    public static RecordsApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new RecordsApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static RecordsApiService provideRecordsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Static, so a caller with resolved inputs can skip the factory; a null from the module
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(apiServiceProvider.provideRecordsService(httpClient, jsonConverter, baseSetting));
    }
}
