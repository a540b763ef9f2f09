package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import factory.ProviderFactory;
import check.CheckedValues;

public final class PreferencesProvider implements ProviderFactory {
    /**
     * Supplies the preferences from provideSharedPreferences. PreferencesProvider2 supplies a
     * separate set.
     */
    public static SharedPreferences providePreferences(AppModule appModule, Application application) {
        return CheckedValues.checkNotNull(appModule.provideSharedPreferences(application));
    }
}
