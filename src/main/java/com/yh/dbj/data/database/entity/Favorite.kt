package com.yh.dbj.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A favourite casino game play, keyed by the game and its play id.
 */
@Entity(tableName = "favorite", primaryKeys = ["game_id", "game_play_id"])
data class Favorite(
    @ColumnInfo(name = "game_id")
    val gameId: Int,
    @ColumnInfo(name = "game_play_id")
    val gamePlayId: Int,
)
