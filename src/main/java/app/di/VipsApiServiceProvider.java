package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.VipsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class VipsApiServiceProvider implements Factory {
    public static VipsApiService provideVipsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Hands all three inputs unchanged to ApiServiceProvider, which builds the VIP service.
        return Preconditions.checkNotNull(apiServiceProvider.provideVipsService(httpClient, jsonConverter, baseSetting));
    }
}
