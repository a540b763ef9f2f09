/*
 * Lets Room store the sport setting enums: SportPlatform, SortType and OddType as their constant
 * names, and BetSettingType as its typeId.
 */
package com.yh.dbj.data.database

import androidx.room.TypeConverter
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SortType

class Converters {
    @TypeConverter
    fun fromSportPlatform(sportPlatform: SportPlatform): String = sportPlatform.name

    /**
     * valueOf throws IllegalArgumentException when a stored name matches no constant.
     */
    @TypeConverter
    fun toSportPlatform(sportPlatformName: String): SportPlatform = SportPlatform.valueOf(sportPlatformName)

    @TypeConverter
    fun fromSortType(sortType: SortType): String = sortType.name

    @TypeConverter
    fun toSortType(sortTypeName: String): SortType = SortType.valueOf(sortTypeName)

    @TypeConverter
    fun fromOddType(oddType: OddType): String = oddType.name

    @TypeConverter
    fun toOddType(oddTypeName: String): OddType = OddType.valueOf(oddTypeName)

    @TypeConverter
    fun fromBetSetting(betSettingType: BetSettingType): Int {
        return betSettingType.typeId
    }

    @TypeConverter
    fun toBetSetting(betSettingTypeName: Int): BetSettingType {
        // Reads by position, so each typeId must equal its ordinal plus one. A stored 1 gives
        // values()[0], while 0 or a value above the entry count throws
        // ArrayIndexOutOfBoundsException.
        return BetSettingType.values()[betSettingTypeName - 1]
    }
}
