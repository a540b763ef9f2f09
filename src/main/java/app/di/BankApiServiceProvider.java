package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.BankApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class BankApiServiceProvider implements ProviderFactory {
    public static BankApiService provideBankApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The bank service is built by ApiServiceProvider from the client, converter and settings
        // passed in unchanged.
        return CheckedValues.checkNotNull(apiServiceProvider.provideBankService(httpClient, jsonConverter, baseSetting));
    }
}
