package app.di;

import android.content.SharedPreferences;

import app.core.SharedPreferencesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider implements Factory {
    /**
     * Builds the SharedPreferencesManager from the given preferences. Every provider that takes
     * the manager needs this one first.
     */
    public static SharedPreferencesManager provideSettingsStore(AppModule appModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(appModule.provideSharedPreferencesManager(sharedPreferences));
    }
}
