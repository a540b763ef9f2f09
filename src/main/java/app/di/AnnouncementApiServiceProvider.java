package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class AnnouncementApiServiceProvider implements ProviderFactory {
    public static AnnouncementApiService provideAnnouncementApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider to build the
        // announcement service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideAnnouncementService(httpClient, jsonConverter, baseSetting));
    }
}
