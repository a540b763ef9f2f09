package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.SportPlatform

/**
 * Games/GetGameSportTokenV2: per sport platform, the URL that opens a session on it (its query
 * carries token, nickname and apiSrc).
 */
data class ReturnGameTokenResponse(
    val gamePlatform: GamePlatform? = null,
    val gameUrl: String? = null
) {
    /** The game platform ids of the sport platforms (SportPlatform.platformID). */
    enum class GamePlatform(val sportPlatform: SportPlatform) {
        @SerializedName("33")
        FB(SportPlatform.FB),
        @SerializedName("39")
        PANDA(SportPlatform.PANDA),
        @SerializedName("103")
        GO(SportPlatform.GO)
    }
}
