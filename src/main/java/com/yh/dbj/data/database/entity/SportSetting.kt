/*
 * Room row holding one platform's sport preferences; the enum primary key keeps a single row per
 * SportPlatform, and every enum column goes through Converters.
 */
package com.yh.dbj.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SortType

@Entity(tableName = "sport_setting")
data class SportSetting(
    @PrimaryKey
    val sportPlatform: SportPlatform,
    @ColumnInfo(name = "sort_type")
    var sortType: SortType,
    @ColumnInfo(name = "odd_type")
    var oddType: OddType,
    @ColumnInfo(name = "bet_Setting")
    var betSetting: BetSettingType,
)
