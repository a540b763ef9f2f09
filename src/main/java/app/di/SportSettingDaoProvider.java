/*
 * Supplies a SportSettingDao from DatabaseModule.provideSportSettingDao, which receives the
 * AppDatabase that get() resolves from its provider.
 */
package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.SportSettingDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SportSettingDaoProvider implements Factory<SportSettingDao> {
    /**
     * Held directly and reused for every call.
     */
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> appDatabaseProvider;

    public SportSettingDaoProvider(DatabaseModule databaseModule, Provider<AppDatabase> appDatabaseProvider) {
        this.databaseModule = databaseModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Each call resolves the database again and asks the module for the DAO again; this factory
     * keeps no DAO.
     */
    @Override
    public SportSettingDao get() {
        return provideSportSettingDao(databaseModule, appDatabaseProvider.get());
    }

    public static SportSettingDaoProvider create(DatabaseModule databaseModule, Provider<AppDatabase> appDatabaseProvider) {
        return new SportSettingDaoProvider(databaseModule, appDatabaseProvider);
    }

    public static SportSettingDao provideSportSettingDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
        // A null DAO makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(databaseModule.provideSportSettingDao(appDatabase));
    }
}
