package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CommonApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CommonApiServiceProvider implements Factory {
    public static CommonApiService provideCommonApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The common service is built by ApiServiceProvider from the client, converter and
        // settings given here.
        return Preconditions.checkNotNull(apiServiceProvider.provideCommonService(httpClient, jsonConverter, baseSetting));
    }
}
