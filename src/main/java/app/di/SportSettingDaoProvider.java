package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.SportSettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportSettingDaoProvider implements Factory {
    public static SportSettingDao provideSportSettingDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
        // Built from the AppDatabase passed in, the same way FavoriteDaoProvider builds its DAO.
        return Preconditions.checkNotNull(databaseModule.provideSportSettingDao(appDatabase));
    }
}
