package app.di;

import app.core.SharedPreferencesManager;
import http.HttpClient;
import factory.ProviderFactory;
import check.CheckedValues;

public final class ClientProvider implements ProviderFactory {
    /**
     * This client is built with the preferences manager, unlike those from ClientBuilderProvider
     * and RetrofitProvider.
     */
    public static HttpClient provideClient(AppModule appModule, SharedPreferencesManager sharedPreferencesManager) {
        return CheckedValues.checkNotNull(appModule.provideOkHttpClient(sharedPreferencesManager));
    }
}
