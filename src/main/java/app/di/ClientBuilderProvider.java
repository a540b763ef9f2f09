package app.di;

import http.HttpClient;
import factory.ProviderFactory;
import check.CheckedValues;

public final class ClientBuilderProvider implements ProviderFactory {
    /**
     * Returns a finished HttpClient, the one from provideOkHttpClientWithoutLogging.
     */
    public static HttpClient provideClientBuilder(AppModule appModule) {
        return CheckedValues.checkNotNull(appModule.provideOkHttpClientWithoutLogging());
    }
}
