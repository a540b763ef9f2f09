package app.di;

import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreProvider implements Factory {
    /**
     * Returns the SignalrHubClient, which the module builds from the preferences manager.
     */
    public static SignalrHubClient provideSessionStore(AppModule appModule, SharedPreferencesManager sharedPreferencesManager) {
        return Preconditions.checkNotNull(appModule.provideSignalrHubClient(sharedPreferencesManager));
    }
}
