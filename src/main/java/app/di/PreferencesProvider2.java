/*
 * Supplies SharedPreferences from AppModule.provideSportSettingPreferences, taking the Application
 * resolved in get(); it shares its return type with PreferencesProvider but calls a different
 * module method.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PreferencesProvider2 implements Factory<SharedPreferences> {
    private final AppModule appModule;
    private final Provider<Application> applicationProvider;

    public PreferencesProvider2(AppModule appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is kept; every call resolves the Application and calls the module again.
     */
    @Override
    public SharedPreferences get() {
        return provideLocalPreferences(appModule, applicationProvider.get());
    }

    public static PreferencesProvider2 create(AppModule appModule, Provider<Application> applicationProvider) {
        return new PreferencesProvider2(appModule, applicationProvider);
    }

    public static SharedPreferences provideLocalPreferences(AppModule appModule, Application application) {
        // checkNotNull throws NullPointerException on a null result.
        return Preconditions.checkNotNull(appModule.provideSportSettingPreferences(application));
    }
}
