package app.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilderProvider implements Factory {
    /**
     * Returns a finished OkHttpClient, the one from provideOkHttpClientWithoutLogging.
     */
    public static OkHttpClient provideClientBuilder(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideOkHttpClientWithoutLogging());
    }
}
