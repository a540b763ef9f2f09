package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.BankApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class BankApiServiceProvider implements Factory {
    public static BankApiService provideBankApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The bank service is built by ApiServiceProvider from the client, converter and settings
        // passed in unchanged.
        return Preconditions.checkNotNull(apiServiceProvider.provideBankService(httpClient, jsonConverter, baseSetting));
    }
}
