package app.di;

import app.core.SharedPreferencesManager;
import app.core.SignalrHubClient;
import factory.ProviderFactory;
import check.CheckedValues;

public final class SessionStoreProvider implements ProviderFactory {
    /**
     * Returns the SignalrHubClient, which the module builds from the preferences manager.
     */
    public static SignalrHubClient provideSessionStore(AppModule appModule, SharedPreferencesManager sharedPreferencesManager) {
        return CheckedValues.checkNotNull(appModule.provideSignalrHubClient(sharedPreferencesManager));
    }
}
