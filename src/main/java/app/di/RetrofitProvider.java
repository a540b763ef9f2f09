/*
 * Supplies an OkHttpClient from AppModule.provideLoggingOkHttpClient, with the module as the only
 * input; what it yields is an OkHttpClient rather than a Retrofit instance.
 */
package app.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<OkHttpClient> {
    private final AppModule appModule;

    public RetrofitProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public OkHttpClient get() {
        return provideRetrofit(appModule);
    }

    public static RetrofitProvider create(AppModule appModule) {
        return new RetrofitProvider(appModule);
    }

    public static OkHttpClient provideRetrofit(AppModule appModule) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideLoggingOkHttpClient());
    }
}
