package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class MerchantCarouselApiServiceProvider implements Factory {
    public static MerchantCarouselApiService provideMerchantCarouselApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Hands the client, converter and settings unchanged to ApiServiceProvider, which builds
        // the merchant carousel service.
        return Preconditions.checkNotNull(apiServiceProvider.provideMerchantCarouselService(httpClient, jsonConverter, baseSetting));
    }
}
