/*
 * Hands the dependency injector an AccountApiService made by
 * ApiServiceProvider.provideAccountService. The module object is held directly, while the HTTP
 * client, Gson converter factory and BaseSetting are looked up through providers only when get()
 * runs, in argument order.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AccountApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AccountApiServiceProvider implements Factory<AccountApiService> {
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public AccountApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Each call repeats the lookups and the module call; whether callers share one service is
     * decided by the providers and the module, not here.
     */
    @Override
    public AccountApiService get() {
        return provideAccountApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Same arguments as the constructor, stored without being resolved.
     */
    public static AccountApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new AccountApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static AccountApiService provideAccountApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Static so the service can be built from values already resolved; a null result from the
        // module makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(apiServiceProvider.provideAccountService(httpClient, jsonConverter, baseSetting));
    }
}
