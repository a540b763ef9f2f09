/*
 * Supplies a DigitalCurrencyWalletAddressApiService, built by
 * ApiServiceProvider.provideDigitalCurrencyWalletAddressService, to the dependency injector. get()
 * resolves an OkHttpClient, a GsonConverterFactory and a BaseSetting, in that order, and hands
 * them with the module to the static provide method.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class WalletAddressApiServiceProvider implements Factory<DigitalCurrencyWalletAddressApiService> {
    /**
     * The module is not behind a Provider and is reused for every call.
     */
    private final ApiServiceProvider apiServiceProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GsonConverterFactory> jsonConverterProvider;
    private final Provider<BaseSetting> baseSettingProvider;

    public WalletAddressApiServiceProvider(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.baseSettingProvider = baseSettingProvider;
    }

    /**
     * Nothing is cached, so each call triggers three lookups and one module call.
     */
    @Override
    public DigitalCurrencyWalletAddressApiService get() {
        return provideWalletAddressApiService(apiServiceProvider, httpClientProvider.get(), jsonConverterProvider.get(), baseSettingProvider.get());
    }

    /**
     * Keeps the providers unresolved, exactly like the constructor.
     */
    public static WalletAddressApiServiceProvider create(ApiServiceProvider apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> jsonConverterProvider, Provider<BaseSetting> baseSettingProvider) {
        return new WalletAddressApiServiceProvider(apiServiceProvider, httpClientProvider, jsonConverterProvider, baseSettingProvider);
    }

    public static DigitalCurrencyWalletAddressApiService provideWalletAddressApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // checkNotNull throws NullPointerException if the module returns null, so the service
        // handed out is never null.
        return Preconditions.checkNotNull(apiServiceProvider.provideDigitalCurrencyWalletAddressService(httpClient, jsonConverter, baseSetting));
    }
}
