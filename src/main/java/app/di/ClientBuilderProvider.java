/*
 * Supplies an OkHttpClient from AppModule.provideOkHttpClientWithoutLogging, with the module as
 * the only input; three factories in this package yield OkHttpClient, each from a different module
 * method.
 */
package app.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilderProvider implements Factory<OkHttpClient> {
    private final AppModule appModule;

    public ClientBuilderProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * No caching: every call asks the module again.
     */
    @Override
    public OkHttpClient get() {
        return provideClientBuilder(appModule);
    }

    public static ClientBuilderProvider create(AppModule appModule) {
        return new ClientBuilderProvider(appModule);
    }

    /**
     * Returns a finished OkHttpClient, the one from provideOkHttpClientWithoutLogging.
     */
    public static OkHttpClient provideClientBuilder(AppModule appModule) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideOkHttpClientWithoutLogging());
    }
}
