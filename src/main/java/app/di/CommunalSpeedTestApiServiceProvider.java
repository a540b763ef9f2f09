package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CommunalSpeedTestApiServiceProvider implements Factory {
    public static CommunalSpeedTestApiService provideCommunalSpeedTestApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The communal speed test service is built by ApiServiceProvider from the client,
        // converter and settings passed in.
        return Preconditions.checkNotNull(apiServiceProvider.provideCommunalSpeedTestService(httpClient, jsonConverter, baseSetting));
    }
}
