package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.TransactionApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class TransactionApiServiceProvider implements ProviderFactory {
    public static TransactionApiService provideTransactionApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The transaction service is built by ApiServiceProvider from the client, converter and
        // settings passed in.
        return CheckedValues.checkNotNull(apiServiceProvider.provideTransactionService(httpClient, jsonConverter, baseSetting));
    }
}
