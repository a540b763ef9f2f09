/*
 * Supplies a LoginApiService made by ApiServiceProvider.provideLoginService. get() fetches the
 * OkHttpClient, the GsonConverterFactory and the BaseSetting from their providers in that order
 * and hands them, with the module, to the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.LoginApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class LoginApiServiceProvider implements Factory<LoginApiService> {
    private final ApiServiceProvider apiServiceProvider;
    /**
     * Resolved only inside get().
     */
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public LoginApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Each call redoes the lookups and the module call; the factory stores no service.
     */
    @Override
    public LoginApiService get() {
        return provideLoginApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Same four arguments as the constructor, none resolved yet.
     */
    public static LoginApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new LoginApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static LoginApiService provideLoginApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException on a null from the module, so the service
        // handed out is never null.
        return Preconditions.checkNotNull(apiServiceProvider.provideLoginService(httpClient, jsonConverter, baseSetting));
    }
}
