package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class WalletAddressApiServiceProvider implements Factory {
    public static DigitalCurrencyWalletAddressApiService provideWalletAddressApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Returns the DigitalCurrencyWalletAddressApiService, which ApiServiceProvider builds from
        // the client, converter and settings passed in unchanged.
        return Preconditions.checkNotNull(apiServiceProvider.provideDigitalCurrencyWalletAddressService(httpClient, jsonConverter, baseSetting));
    }
}
