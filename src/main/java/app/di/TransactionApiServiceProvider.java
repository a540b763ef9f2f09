package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.TransactionApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class TransactionApiServiceProvider implements Factory {
    public static TransactionApiService provideTransactionApiService(ApiServiceProvider apiServiceProvider, OkHttpClient httpClient, GsonConverterFactory jsonConverter, BaseSetting baseSetting) {
        // The transaction service is built by ApiServiceProvider from the client, converter and
        // settings passed in.
        return Preconditions.checkNotNull(apiServiceProvider.provideTransactionService(httpClient, jsonConverter, baseSetting));
    }
}
