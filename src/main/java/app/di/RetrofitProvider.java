package app.di;

import http.HttpClient;
import factory.ProviderFactory;
import check.CheckedValues;

public final class RetrofitProvider implements ProviderFactory {
    public static HttpClient provideRetrofit(AppModule appModule) {
        // Returns the client from provideLoggingOkHttpClient. The one without logging comes from
        // ClientBuilderProvider.
        return CheckedValues.checkNotNull(appModule.provideLoggingOkHttpClient());
    }
}
