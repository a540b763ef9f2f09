/*
 * Supplies a FavoriteDao from DatabaseModule.provideFavoriteDao, which takes the AppDatabase
 * resolved from its provider when get() runs.
 */
package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.FavoriteDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FavoriteDaoProvider implements Factory<FavoriteDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> appDatabaseProvider;

    public FavoriteDaoProvider(DatabaseModule databaseModule, Provider<AppDatabase> appDatabaseProvider) {
        this.databaseModule = databaseModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Each call resolves the database provider and asks the module for the DAO again; this factory
     * keeps nothing.
     */
    @Override
    public FavoriteDao get() {
        return provideFavoriteDao(databaseModule, appDatabaseProvider.get());
    }

    public static FavoriteDaoProvider create(DatabaseModule databaseModule, Provider<AppDatabase> appDatabaseProvider) {
        return new FavoriteDaoProvider(databaseModule, appDatabaseProvider);
    }

    public static FavoriteDao provideFavoriteDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
        // A null DAO from the module makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(databaseModule.provideFavoriteDao(appDatabase));
    }
}
