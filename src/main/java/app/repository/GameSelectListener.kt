package app.repository

import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType

interface GameSelectListener {
    /**
     * The game may be null; arena type and platform type are always given.
     */
    fun onGameSelected(arenaType: Int, gamePlatformType: GamePlatformType, game: Game?)
}
