/*
 * Builds a SharedPreferencesManager from SharedPreferences through
 * AppModule.provideSharedPreferencesManager; the preferences come from a provider resolved in
 * get().
 */
package app.di;

import android.content.SharedPreferences;

import app.core.SharedPreferencesManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider implements Factory<SharedPreferencesManager> {
    private final AppModule appModule;
    /**
     * Two factories in this package produce SharedPreferences, so which one lands here depends on
     * the binding supplied to this provider.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SettingsStoreProvider(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.appModule = appModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Resolves the preferences and calls the module on every call; nothing is cached.
     */
    @Override
    public SharedPreferencesManager get() {
        return provideSettingsStore(appModule, sharedPreferencesProvider.get());
    }

    public static SettingsStoreProvider create(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SettingsStoreProvider(appModule, sharedPreferencesProvider);
    }

    public static SharedPreferencesManager provideSettingsStore(AppModule appModule, SharedPreferences sharedPreferences) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideSharedPreferencesManager(sharedPreferences));
    }
}
