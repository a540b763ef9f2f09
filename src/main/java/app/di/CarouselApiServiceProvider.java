package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CarouselApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class CarouselApiServiceProvider implements ProviderFactory {
    public static CarouselApiService provideCarouselApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider, which builds
        // the carousel service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideCarouselService(httpClient, jsonConverter, baseSetting));
    }
}
