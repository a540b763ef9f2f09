package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.InitializeApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class InitializeApiServiceProvider implements ProviderFactory {
    public static InitializeApiService provideInitializeApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // ApiServiceProvider builds the initialize service from the client, converter and settings
        // given here.
        return CheckedValues.checkNotNull(apiServiceProvider.provideInitializeService(httpClient, jsonConverter, baseSetting));
    }
}
