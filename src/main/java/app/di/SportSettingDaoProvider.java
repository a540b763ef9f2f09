package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.SportSettingDao;

import factory.ProviderFactory;
import check.CheckedValues;

public final class SportSettingDaoProvider implements ProviderFactory {
    public static SportSettingDao provideSportSettingDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
        // Built from the AppDatabase passed in, the same way FavoriteDaoProvider builds its DAO.
        return CheckedValues.checkNotNull(databaseModule.provideSportSettingDao(appDatabase));
    }
}
