package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class CommunalSpeedTestApiServiceProvider implements ProviderFactory {
    public static CommunalSpeedTestApiService provideCommunalSpeedTestApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The communal speed test service is built by ApiServiceProvider from the client,
        // converter and settings passed in.
        return CheckedValues.checkNotNull(apiServiceProvider.provideCommunalSpeedTestService(httpClient, jsonConverter, baseSetting));
    }
}
