package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class AccFeedbackApiServiceProvider implements ProviderFactory {
    /**
     * Passes the client, converter and settings through unchanged. ApiServiceProvider decides how
     * the service is built.
     */
    public static AccFeedbackApiService provideAccFeedbackApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        return CheckedValues.checkNotNull(apiServiceProvider.provideAccFeedbackService(httpClient, jsonConverter, baseSetting));
    }
}
