package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.ReportsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class ReportsApiServiceProvider implements Factory {
    public static ReportsApiService provideReportsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // ApiServiceProvider builds the reports service from the client, converter and settings
        // given here.
        return Preconditions.checkNotNull(apiServiceProvider.provideReportsService(httpClient, jsonConverter, baseSetting));
    }
}
