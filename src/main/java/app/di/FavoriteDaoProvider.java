package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.FavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteDaoProvider implements Factory {
    /**
     * The DAO comes from the AppDatabase passed in, so it works on whichever database it is given.
     */
    public static FavoriteDao provideFavoriteDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
        return Preconditions.checkNotNull(databaseModule.provideFavoriteDao(appDatabase));
    }
}
