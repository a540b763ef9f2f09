/*
 * Wires the AnnouncementApiService into the dependency graph: get() resolves an OkHttpClient, a
 * GsonConverterFactory and a BaseSetting, in that order, and passes them with the
 * ApiServiceProvider module to provideAnnouncementService.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AnnouncementApiServiceProvider implements Factory<AnnouncementApiService> {
    /**
     * The module is held directly; the other three inputs stay behind providers until get() needs
     * them.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public AnnouncementApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Every call redoes the three lookups and the module call, since this factory keeps no result.
     */
    @Override
    public AnnouncementApiService get() {
        return provideAnnouncementApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Builds the factory from unresolved providers, exactly as the constructor does.
     */
    public static AnnouncementApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new AnnouncementApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static AnnouncementApiService provideAnnouncementApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Can be called without a factory once the inputs are resolved; a null from the module
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(apiServiceProvider.provideAnnouncementService(httpClient, jsonConverter, baseSetting));
    }
}
