package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class RecordsApiServiceProvider implements ProviderFactory {
    public static RecordsApiService provideRecordsApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider to build the
        // records service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideRecordsService(httpClient, jsonConverter, baseSetting));
    }
}
