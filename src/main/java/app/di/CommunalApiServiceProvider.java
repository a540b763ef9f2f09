package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.common.CommunalApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class CommunalApiServiceProvider implements ProviderFactory {
    public static CommunalApiService provideCommunalApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Passes all three inputs unchanged to ApiServiceProvider to build the communal service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideCommunalService(httpClient, jsonConverter, baseSetting));
    }
}
