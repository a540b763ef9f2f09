package app.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory {
    public static OkHttpClient provideRetrofit(AppModule appModule) {
        // Returns the client from provideLoggingOkHttpClient. The one without logging comes from
        // ClientBuilderProvider.
        return Preconditions.checkNotNull(appModule.provideLoggingOkHttpClient());
    }
}
