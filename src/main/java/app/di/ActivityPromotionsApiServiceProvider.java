package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class ActivityPromotionsApiServiceProvider implements Factory {
    public static ActivityPromotionsApiService provideActivityPromotionsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Hands all three inputs unchanged to ApiServiceProvider, which builds the activity
        // promotions service from them.
        return Preconditions.checkNotNull(apiServiceProvider.provideActivityPromotionsService(httpClient, jsonConverter, baseSetting));
    }
}
