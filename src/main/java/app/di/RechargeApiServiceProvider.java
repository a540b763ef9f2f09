package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.RechargeApiService;

import http.HttpClient;
import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class RechargeApiServiceProvider implements ProviderFactory {
    public static RechargeApiService provideRechargeApiService(ApiServiceProvider apiServiceProvider, HttpClient httpClient, JsonConverter jsonConverter, BaseSetting baseSetting) {
        // The recharge service is built by ApiServiceProvider from the three inputs, passed
        // through unchanged.
        return CheckedValues.checkNotNull(apiServiceProvider.provideRechargeService(httpClient, jsonConverter, baseSetting));
    }
}
