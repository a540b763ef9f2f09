package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.FavoriteDao;

import factory.ProviderFactory;
import check.CheckedValues;

public final class FavoriteDaoProvider implements ProviderFactory {
    /**
     * The DAO comes from the AppDatabase passed in, so it works on whichever database it is given.
     */
    public static FavoriteDao provideFavoriteDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
        return CheckedValues.checkNotNull(databaseModule.provideFavoriteDao(appDatabase));
    }
}
