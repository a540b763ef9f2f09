package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory {
    /**
     * Supplies the preferences from provideSharedPreferences. PreferencesProvider2 supplies a
     * separate set.
     */
    public static SharedPreferences providePreferences(AppModule appModule, Application application) {
        return Preconditions.checkNotNull(appModule.provideSharedPreferences(application));
    }
}
