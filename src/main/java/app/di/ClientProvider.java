package app.di;

import app.core.SharedPreferencesManager;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory {
    /**
     * This client is built with the preferences manager, unlike those from ClientBuilderProvider
     * and RetrofitProvider.
     */
    public static OkHttpClient provideClient(AppModule appModule, SharedPreferencesManager sharedPreferencesManager) {
        return Preconditions.checkNotNull(appModule.provideOkHttpClient(sharedPreferencesManager));
    }
}
