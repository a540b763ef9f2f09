package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.OnlineApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class OnlineApiServiceProvider implements Factory {
    public static OnlineApiService provideOnlineApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // ApiServiceProvider builds the online service from the client, converter and settings
        // given here.
        return Preconditions.checkNotNull(apiServiceProvider.provideOnlineService(httpClient, jsonConverter, baseSetting));
    }
}
