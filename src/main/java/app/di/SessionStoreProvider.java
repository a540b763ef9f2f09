/*
 * Supplies a SignalrHubClient built by AppModule.provideSignalrHubClient from a
 * SharedPreferencesManager, which get() resolves from its provider first.
 */
package app.di;

import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SessionStoreProvider implements Factory<SignalrHubClient> {
    private final AppModule appModule;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public SessionStoreProvider(AppModule appModule, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.appModule = appModule;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Each call resolves the manager and calls the module again; no client is kept, so whether
     * callers share a hub client is decided by the provider setup and the module.
     */
    @Override
    public SignalrHubClient get() {
        return provideSessionStore(appModule, sharedPreferencesManagerProvider.get());
    }

    public static SessionStoreProvider create(AppModule appModule, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new SessionStoreProvider(appModule, sharedPreferencesManagerProvider);
    }

    public static SignalrHubClient provideSessionStore(AppModule appModule, SharedPreferencesManager sharedPreferencesManager) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideSignalrHubClient(sharedPreferencesManager));
    }
}
