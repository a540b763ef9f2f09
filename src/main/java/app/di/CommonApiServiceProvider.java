package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CommonApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class CommonApiServiceProvider implements ProviderFactory {
    public static CommonApiService provideCommonApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The common service is built by ApiServiceProvider from the client, converter and
        // settings given here.
        return CheckedValues.checkNotNull(apiServiceProvider.provideCommonService(httpClient, jsonConverter, baseSetting));
    }
}
