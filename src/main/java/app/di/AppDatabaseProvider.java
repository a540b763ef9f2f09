package app.di;

import android.app.Application;

import com.yh.dbj.data.database.AppDatabase;

import app.core.SharedPreferencesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseProvider implements Factory {
    /**
     * Comes from DatabaseModule, not AppModule. Building the database also takes the preferences
     * manager.
     */
    public static AppDatabase provideAppDatabase(DatabaseModule databaseModule, Application application, SharedPreferencesManager sharedPreferencesManager) {
        return Preconditions.checkNotNull(databaseModule.provideAppDatabase(application, sharedPreferencesManager));
    }
}
