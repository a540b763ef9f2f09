/*
 * Gives the dependency injector a RechargeApiService from
 * ApiServiceProvider.provideRechargeService. get() resolves the OkHttpClient, GsonConverterFactory
 * and BaseSetting providers in argument order, then the static provide method calls the module
 * with them.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.RechargeApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class RechargeApiServiceProvider implements Factory<RechargeApiService> {
    /**
     * Unlike the three fields below, the module is not behind a Provider, so the same object
     * serves every call.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public RechargeApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Each call repeats the lookups and the module call; no service is cached.
     */
    @Override
    public RechargeApiService get() {
        return provideRechargeApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Keeps all four arguments unresolved.
     */
    public static RechargeApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new RechargeApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static RechargeApiService provideRechargeApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(apiServiceProvider.provideRechargeService(httpClient, jsonConverter, baseSetting));
    }
}
