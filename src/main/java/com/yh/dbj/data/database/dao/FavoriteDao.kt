/*
 * Room access to the favorite table, whose rows are keyed by the pair (game_id, game_play_id).
 */
package com.yh.dbj.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.yh.dbj.data.database.entity.Favorite

/**
 * Game favourites; the calls block, so callers run them off the main thread.
 */
@Dao
interface FavoriteDao {
    /**
     * Returns null when the pair has no row.
     */
    @Query("SELECT * FROM favorite WHERE game_id = :gameId AND game_play_id = :gamePlayId LIMIT 1")
    fun getFavorite(gameId: Int, gamePlayId: Int): Favorite?

    @Query("SELECT * FROM favorite WHERE game_id = :gameId")
    fun getFavorites(gameId: Int): LiveData<List<Favorite>>

    /**
     * Inserting the same pair again overwrites its row, so it still has one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: Favorite)

    /**
     * Deletes by the key pair; if no row matches, nothing changes.
     */
    @Delete
    fun delete(favorite: Favorite)
}
