package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AnnouncementApiServiceProvider implements Factory {
    public static AnnouncementApiService provideAnnouncementApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // Passes the client, converter and settings unchanged to ApiServiceProvider to build the
        // announcement service.
        return Preconditions.checkNotNull(apiServiceProvider.provideAnnouncementService(httpClient, jsonConverter, baseSetting));
    }
}
