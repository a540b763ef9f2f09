package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class WalletAddressApiServiceProvider implements ProviderFactory {
    public static DigitalCurrencyWalletAddressApiService provideWalletAddressApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Returns the DigitalCurrencyWalletAddressApiService, which ApiServiceProvider builds from
        // the client, converter and settings passed in unchanged.
        return CheckedValues.checkNotNull(apiServiceProvider.provideDigitalCurrencyWalletAddressService(httpClient, jsonConverter, baseSetting));
    }
}
