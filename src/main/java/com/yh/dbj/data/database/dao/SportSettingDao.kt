/*
 * Room access to the sport_setting table: read one row by platform and write one row.
 */
package com.yh.dbj.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.entity.SportSetting

/**
 * One settings row per sport platform; insert replaces the platform's row.
 */
@Dao
interface SportSettingDao {
    /**
     * Null when no row has this platform; LIMIT 1 returns at most one row.
     */
    @Query("SELECT * FROM sport_setting WHERE sportPlatform = :sportPlatform LIMIT 1")
    fun getSportSetting(sportPlatform: SportPlatform): SportSetting?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sportSetting: SportSetting)
}
