package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.LoginApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class LoginApiServiceProvider implements ProviderFactory {
    public static LoginApiService provideLoginApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The login service is built by ApiServiceProvider from the client, converter and settings
        // passed in.
        return CheckedValues.checkNotNull(apiServiceProvider.provideLoginService(httpClient, jsonConverter, baseSetting));
    }
}
