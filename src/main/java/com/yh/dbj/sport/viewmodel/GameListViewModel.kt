/*
 * Tracks which game plays are favorited by reading and writing Favorite rows through FavoriteDao
 * on the IO dispatcher. Toggles run under a mutex, so each lookup-then-insert-or-delete finishes
 * before the next starts. Each result is posted to favoriteState as a (gamePlayId, isFavorite)
 * pair.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.Game
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.entity.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GameListViewModel(private val favoriteDao: FavoriteDao) : ViewModel() {

    /**
     * Example: toggling an unfavorited play 7 posts (7, true), and toggling it again posts (7,
     * false).
     */
    val favoriteState = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * Without this lock, two overlapping toggles could both find no row and both insert.
     */
    private val favoriteLock = Mutex()

    /**
     * Each call returns a new LiveData that is set once and is not refreshed by later toggles.
     */
    fun observeIsFavorite(gameId: Int, gamePlayId: Int): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        CoroutineScope(Dispatchers.IO).launch {
            val fav = favoriteDao.getFavorite(gameId, gamePlayId)
            // postValue is used because this runs on an IO thread, not the main thread.
            data.postValue(fav != null)
        }
        return data
    }

    fun getFavoritesByGame(gameId: Int): LiveData<List<Favorite>> {
        return favoriteDao.getFavorites(gameId)
    }

    fun onFavoriteClicked(game: Game) {
        CoroutineScope(Dispatchers.IO).launch {
            favoriteLock.withLock {
                val existing = favoriteDao.getFavorite(game.gameId, game.gamePlayId)
                val newFavorite = if (existing == null) {
                    // No favorite exists for this gamePlayId
                    favoriteDao.insert(Favorite(game.gameId, game.gamePlayId))
                    true
                } else {
                    // Already favorited; remove it
                    favoriteDao.delete(existing)
                    false
                }
                favoriteState.postValue(Pair(game.gamePlayId, newFavorite))
            }
        }
    }

    val messages = MutableLiveData<String>()
}
