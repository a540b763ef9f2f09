package com.yh.dbj.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.yh.dbj.constant.SportPlatform

/**
 * A favourite sport event, one row per platform and event id.
 */
@Entity(tableName = "favorite_event", primaryKeys = ["sportPlatform", "event_id"])
data class FavoriteEvent(
    val sportPlatform: SportPlatform,
    @ColumnInfo(name = "event_id")
    val eventId: Long,
)
