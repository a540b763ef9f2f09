package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AccountApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AccountApiServiceProvider implements Factory {
    public static AccountApiService provideAccountApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The same client, converter and settings go straight to ApiServiceProvider, which builds
        // the account service.
        return Preconditions.checkNotNull(apiServiceProvider.provideAccountService(httpClient, jsonConverter, baseSetting));
    }
}
