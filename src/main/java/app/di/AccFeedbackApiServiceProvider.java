package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AccFeedbackApiServiceProvider implements Factory {
    /**
     * Passes the client, converter and settings through unchanged. ApiServiceProvider decides how
     * the service is built.
     */
    public static AccFeedbackApiService provideAccFeedbackApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        return Preconditions.checkNotNull(apiServiceProvider.provideAccFeedbackService(httpClient, jsonConverter, baseSetting));
    }
}
