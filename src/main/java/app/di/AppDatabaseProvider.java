/*
 * Gives the dependency injector an AppDatabase from DatabaseModule.provideAppDatabase. get()
 * resolves the Application first and the SharedPreferencesManager second, then calls the static
 * provide method, which passes both to the module and rejects a null result.
 */
package app.di;

import android.app.Application;

import com.yh.dbj.data.database.AppDatabase;

import app.core.SharedPreferencesManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppDatabaseProvider implements Factory<AppDatabase> {
    private final DatabaseModule databaseModule;
    private final Provider<Application> applicationProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public AppDatabaseProvider(DatabaseModule databaseModule, Provider<Application> applicationProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.databaseModule = databaseModule;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Holds no instance, so each call resolves both providers and calls the module again; keeping
     * a single database is up to those providers and the module.
     */
    @Override
    public AppDatabase get() {
        return provideAppDatabase(databaseModule, applicationProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static AppDatabaseProvider create(DatabaseModule databaseModule, Provider<Application> applicationProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new AppDatabaseProvider(databaseModule, applicationProvider, sharedPreferencesManagerProvider);
    }

    public static AppDatabase provideAppDatabase(DatabaseModule databaseModule, Application application, SharedPreferencesManager sharedPreferencesManager) {
        // A null from the module makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(databaseModule.provideAppDatabase(application, sharedPreferencesManager));
    }
}
