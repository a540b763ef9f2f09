package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class MerchantCarouselApiServiceProvider implements ProviderFactory {
    public static MerchantCarouselApiService provideMerchantCarouselApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Hands the client, converter and settings unchanged to ApiServiceProvider, which builds
        // the merchant carousel service.
        return CheckedValues.checkNotNull(apiServiceProvider.provideMerchantCarouselService(httpClient, jsonConverter, baseSetting));
    }
}
