package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.IpService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class IpServiceProvider implements Factory {
    public static IpService provideIpService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider, which builds
        // the IpService.
        return Preconditions.checkNotNull(apiServiceProvider.provideIpService(httpClient, jsonConverter, baseSetting));
    }
}
