package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class ActivityPromotionsApiServiceProvider implements ProviderFactory {
    public static ActivityPromotionsApiService provideActivityPromotionsApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // Hands all three inputs unchanged to ApiServiceProvider, which builds the activity
        // promotions service from them.
        return CheckedValues.checkNotNull(apiServiceProvider.provideActivityPromotionsService(httpClient, jsonConverter, baseSetting));
    }
}
