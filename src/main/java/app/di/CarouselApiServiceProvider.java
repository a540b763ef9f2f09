package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CarouselApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class CarouselApiServiceProvider implements Factory {
    public static CarouselApiService provideCarouselApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider, which builds
        // the carousel service.
        return Preconditions.checkNotNull(apiServiceProvider.provideCarouselService(httpClient, jsonConverter, baseSetting));
    }
}
