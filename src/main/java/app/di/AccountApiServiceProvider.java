package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AccountApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class AccountApiServiceProvider implements ProviderFactory {
    public static AccountApiService provideAccountApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The same client, converter and settings go straight to ApiServiceProvider, which builds
        // the account service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideAccountService(httpClient, jsonConverter, baseSetting));
    }
}
