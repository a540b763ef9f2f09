/*
 * Hands out the app database, obtained through AppDatabase.getInstance with the application and
 * the preferences manager. It also hands out the favorite and sport-setting DAOs, taken from
 * whichever database instance is passed in.
 */
package app.di

import android.app.Application
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.dao.SportSettingDao
import app.core.SharedPreferencesManager

class DatabaseModule {
    
    fun provideAppDatabase(
        app: Application,
        sharedPreferencesManager: SharedPreferencesManager
    ): AppDatabase {
        return AppDatabase.getInstance(app, sharedPreferencesManager)
    }
    
    fun provideFavoriteDao(appDatabase: AppDatabase): FavoriteDao {
        return appDatabase.favoriteDao()
    }
    
    fun provideSportSettingDao(appDatabase: AppDatabase): SportSettingDao {
        return appDatabase.sportSettingDao()
    }
    
}
