package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.IpService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class IpServiceProvider implements ProviderFactory {
    public static IpService provideIpService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider, which builds
        // the IpService.
        return CheckedValues.checkNotNull(apiServiceProvider.provideIpService(httpClient, jsonConverter, baseSetting));
    }
}
