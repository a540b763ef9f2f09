/*
 * Supplies a BankApiService to the dependency injector through
 * ApiServiceProvider.provideBankService. get() gathers the HTTP client, the Gson converter factory
 * and the BaseSetting from their providers in that order, then calls the static provide method
 * with the module.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.BankApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class BankApiServiceProvider implements Factory<BankApiService> {
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public BankApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Nothing is remembered between calls; each one resolves the three providers and invokes the
     * module again.
     */
    @Override
    public BankApiService get() {
        return provideBankApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Equivalent to the constructor; the providers are kept, not resolved.
     */
    public static BankApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new BankApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static BankApiService provideBankApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Throws NullPointerException through checkNotNull if the module yields null, so callers
        // never receive a null service.
        return Preconditions.checkNotNull(apiServiceProvider.provideBankService(httpClient, jsonConverter, baseSetting));
    }
}
