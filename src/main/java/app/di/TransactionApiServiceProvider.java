/*
 * Lets the dependency injector obtain a TransactionApiService from
 * ApiServiceProvider.provideTransactionService. get() resolves the OkHttpClient, the
 * GsonConverterFactory and the BaseSetting, in that order, and forwards them with the module to
 * the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.TransactionApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class TransactionApiServiceProvider implements Factory<TransactionApiService> {
    private final ApiServiceProvider apiServiceProvider;
    /**
     * Resolved on each get() rather than at construction.
     */
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public TransactionApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Keeps no instance: each call repeats the three lookups and the module call.
     */
    @Override
    public TransactionApiService get() {
        return provideTransactionApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Stores the four arguments unresolved, as the constructor does.
     */
    public static TransactionApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new TransactionApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static TransactionApiService provideTransactionApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException when the module returns null, so no null
        // service reaches the injection site.
        return Preconditions.checkNotNull(apiServiceProvider.provideTransactionService(httpClient, jsonConverter, baseSetting));
    }
}
