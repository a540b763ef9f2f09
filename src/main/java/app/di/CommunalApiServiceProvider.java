package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.common.CommunalApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CommunalApiServiceProvider implements Factory {
    public static CommunalApiService provideCommunalApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Passes all three inputs unchanged to ApiServiceProvider to build the communal service.
        return Preconditions.checkNotNull(apiServiceProvider.provideCommunalService(httpClient, jsonConverter, baseSetting));
    }
}
