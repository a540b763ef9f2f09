package app.repository

import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType

interface GameSelectListener {
    /**
     * Platform type and game may be null; arena type is always given.
     */
    fun onGameSelected(arenaType: Int, gamePlatformType: GamePlatformType?, game: Game?)
}
