package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.VipsApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class VipsApiServiceProvider implements ProviderFactory {
    public static VipsApiService provideVipsApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Hands all three inputs unchanged to ApiServiceProvider, which builds the VIP service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideVipsService(httpClient, jsonConverter, baseSetting));
    }
}
