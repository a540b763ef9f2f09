/*
 * Supplies SharedPreferences from AppModule.provideSharedPreferences, given the Application
 * resolved in get(). PreferencesProvider2 yields the same type from a different module method,
 * provideSportSettingPreferences.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<SharedPreferences> {
    private final AppModule appModule;
    private final Provider<Application> applicationProvider;

    public PreferencesProvider(AppModule appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call resolves the Application and calls the module again.
     */
    @Override
    public SharedPreferences get() {
        return providePreferences(appModule, applicationProvider.get());
    }

    public static PreferencesProvider create(AppModule appModule, Provider<Application> applicationProvider) {
        return new PreferencesProvider(appModule, applicationProvider);
    }

    public static SharedPreferences providePreferences(AppModule appModule, Application application) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideSharedPreferences(application));
    }
}
