package app.di;

import android.app.Application;

import com.yh.dbj.data.database.AppDatabase;

import app.core.SharedPreferencesManager;
import factory.ProviderFactory;
import check.CheckedValues;

public final class AppDatabaseProvider implements ProviderFactory {
    /**
     * Comes from DatabaseModule, not AppModule. Building the database also takes the preferences
     * manager.
     */
    public static AppDatabase provideAppDatabase(DatabaseModule databaseModule, Application application, SharedPreferencesManager sharedPreferencesManager) {
        return CheckedValues.checkNotNull(databaseModule.provideAppDatabase(application, sharedPreferencesManager));
    }
}
