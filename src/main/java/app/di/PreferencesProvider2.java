package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import factory.ProviderFactory;
import check.CheckedValues;

public final class PreferencesProvider2 implements ProviderFactory {
    public static SharedPreferences provideLocalPreferences(AppModule appModule, Application application) {
        // Sport setting preferences, kept apart from the ones PreferencesProvider supplies.
        return CheckedValues.checkNotNull(appModule.provideSportSettingPreferences(application));
    }
}
