package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.ReportsApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class ReportsApiServiceProvider implements ProviderFactory {
    public static ReportsApiService provideReportsApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // ApiServiceProvider builds the reports service from the client, converter and settings
        // given here.
        return CheckedValues.checkNotNull(apiServiceProvider.provideReportsService(httpClient, jsonConverter, baseSetting));
    }
}
