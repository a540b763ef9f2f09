package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.InitializeApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class InitializeApiServiceProvider implements Factory {
    public static InitializeApiService provideInitializeApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // ApiServiceProvider builds the initialize service from the client, converter and settings
        // given here.
        return Preconditions.checkNotNull(apiServiceProvider.provideInitializeService(httpClient, jsonConverter, baseSetting));
    }
}
