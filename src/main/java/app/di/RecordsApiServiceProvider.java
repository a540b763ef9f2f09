package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class RecordsApiServiceProvider implements Factory {
    public static RecordsApiService provideRecordsApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider to build the
        // records service.
        return Preconditions.checkNotNull(apiServiceProvider.provideRecordsService(httpClient, jsonConverter, baseSetting));
    }
}
