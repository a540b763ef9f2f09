package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider2 implements Factory {
    public static SharedPreferences provideLocalPreferences(AppModule appModule, Application application) {
        // Sport setting preferences, kept apart from the ones PreferencesProvider supplies.
        return Preconditions.checkNotNull(appModule.provideSportSettingPreferences(application));
    }
}
