package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.LoginApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class LoginApiServiceProvider implements Factory {
    public static LoginApiService provideLoginApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The login service is built by ApiServiceProvider from the client, converter and settings
        // passed in.
        return Preconditions.checkNotNull(apiServiceProvider.provideLoginService(httpClient, jsonConverter, baseSetting));
    }
}
