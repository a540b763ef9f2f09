/*
 * Keeps one Room database per account, in a file named "dbj_" plus the login's signName, and
 * replaces it when the login changes. getInstance compares the open instance's signName, set
 * through set(), with the current login. On a mismatch it builds the target database, first
 * copying the visitor's sport settings when leaving the visitor database. It then closes the old
 * instance and stores the new one.
 */
package com.yh.dbj.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.SharedPreferencesManager
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.database.entity.Favorite
import com.yh.dbj.data.database.entity.FavoriteEvent
import com.yh.dbj.data.database.entity.SportSetting

@Database(
    // 如果实体有增删改字段  【版本号】也要增加
    entities = [FavoriteEvent::class, SportSetting::class, Favorite::class], version = 4, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun sportSettingDao(): SportSettingDao
    abstract fun favoriteDao(): FavoriteDao
    /**
     * Holds "" for the visitor database, because set() turns null into "", so it matches
     * signName.orEmpty() when no one is logged in.
     */
    private var signName: String = ""

    fun set(signName: String?) {
        if (null == signName) {
            this.signName = ""
        } else {
            this.signName = signName
        }
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Adds the bet_Setting column with default 1, which Converters.toBetSetting reads back as
         * index 0, the first BetSettingType entry.
         */
        var MARGIN_2to3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.run { execSQL("ALTER TABLE \"sport_setting\"  ADD COLUMN bet_Setting INTEGER NOT NULL DEFAULT 1") }
            }
        }

        private fun buildDatabase(context: Context, name: String?): AppDatabase {
            // With a null name the concatenation yields "dbj_null", the visitor file that
            // updateDatabase copies from.
            val _name = "dbj_" + name
            return androidx.room.Room.databaseBuilder(context, AppDatabase::class.java, _name)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                // the sport pages read their settings on the main thread, as MineFragment's databases allow
                .allowMainThreadQueries()
                .addMigrations(MARGIN_2to3).build().apply { set(name) }
        }

        // null表示游客数据库 进行数据转移
        private fun updateDatabase(context: Context, name: String): AppDatabase {
            val db_visitor = androidx.room.Room.databaseBuilder(context, AppDatabase::class.java, "dbj_null")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(MARGIN_2to3).build()

            val db_new = androidx.room.Room.databaseBuilder(context, AppDatabase::class.java, "dbj_" + name)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addMigrations(MARGIN_2to3).build().apply {
                    set(name)
                }

            // Copies at most one setting row per platform and skips platforms with no visitor row;
            // the visitor database is closed once copying ends.
            SportPlatform.entries.forEach { platform ->
                db_visitor.sportSettingDao().getSportSetting(platform)?.let { db_new.sportSettingDao().insert(it) }
            }
            db_visitor.close()
            return db_new
        }

        fun getInstance(context: Context, sharedPreferencesManager: SharedPreferencesManager): AppDatabase {
            val signName = sharedPreferencesManager.login?.signName
            if (instance != null) { // 名字不同重新建立数据库
                if (instance?.signName != signName.orEmpty()) {
                    // Visitor settings are moved only when going from an empty signName to a
                    // non-empty one. For example, "" to "abc" calls updateDatabase, while "abc" to
                    // "def" or "abc" to a logout opens the target file as it is.
                    return synchronized(this) {
                        (if (!instance?.signName.isNullOrEmpty() || signName.isNullOrEmpty()) buildDatabase(context, signName) // 游客登录 不转移数据
                        else updateDatabase(context, signName!!)).apply { instance?.close(); instance = this } // the replaced one lets its connections go
                    }

                }
            }
            // On first use the database is built under the lock, unless another thread set the
            // instance first.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context, signName).apply { instance = this }
            }
        }
    }
}
