package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.RechargeApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class RechargeApiServiceProvider implements Factory {
    public static RechargeApiService provideRechargeApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The recharge service is built by ApiServiceProvider from the three inputs, passed
        // through unchanged.
        return Preconditions.checkNotNull(apiServiceProvider.provideRechargeService(httpClient, jsonConverter, baseSetting));
    }
}
