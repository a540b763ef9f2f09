package app.di;

import android.content.SharedPreferences;

import app.core.SharedPreferencesManager;
import factory.ProviderFactory;
import check.CheckedValues;

public final class SettingsStoreProvider implements ProviderFactory {
    /**
     * Builds the SharedPreferencesManager from the given preferences. Every provider that takes
     * the manager needs this one first.
     */
    public static SharedPreferencesManager provideSettingsStore(AppModule appModule, SharedPreferences sharedPreferences) {
        return CheckedValues.checkNotNull(appModule.provideSharedPreferencesManager(sharedPreferences));
    }
}
