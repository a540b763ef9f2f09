/*
 * Supplies an OkHttpClient built by AppModule.provideOkHttpClient from a SharedPreferencesManager.
 * Unlike the two other OkHttpClient factories in this package, which call the module with no
 * arguments, this one needs the manager resolved first.
 */
package app.di;

import app.core.SharedPreferencesManager;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<OkHttpClient> {
    private final AppModule appModule;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public ClientProvider(AppModule appModule, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.appModule = appModule;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Resolves the manager and calls the module on every call; no client is kept here.
     */
    @Override
    public OkHttpClient get() {
        return provideClient(appModule, sharedPreferencesManagerProvider.get());
    }

    public static ClientProvider create(AppModule appModule, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new ClientProvider(appModule, sharedPreferencesManagerProvider);
    }

    public static OkHttpClient provideClient(AppModule appModule, SharedPreferencesManager sharedPreferencesManager) {
        // A null client makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(appModule.provideOkHttpClient(sharedPreferencesManager));
    }
}
