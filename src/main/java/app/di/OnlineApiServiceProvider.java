package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.OnlineApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class OnlineApiServiceProvider implements ProviderFactory {
    public static OnlineApiService provideOnlineApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // ApiServiceProvider builds the online service from the client, converter and settings
        // given here.
        return CheckedValues.checkNotNull(apiServiceProvider.provideOnlineService(httpClient, jsonConverter, baseSetting));
    }
}
