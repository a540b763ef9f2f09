/*
 * Holds the parameters for opening a game page, read from a server response.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

/**
 * 跳转游戏的参数
 */
data class ForwardGame(
    val gameUrl: String,
    val screenType: Int, //横屏 or 竖屏
    val coreType: Int,
    val maintenanceTime: String,
    @SerializedName("gameUrlType")
    val _gameUrlType: Int,//0-网页由链接打开，1-网页由自身html加载
){
    /**
     * Read-only view of the serialized "gameUrlType" value, to be compared with the constants
     * below.
     */
    val gameUrlType: Int
        get() = _gameUrlType

    companion object {

        //0-网页由链接打开
        const val GAME_URL_TYPE_LOAD_FROM_URL = 0

        //1-网页由自身html加载
        const val GAME_URL_TYPE_LOAD_FROM_HTML = 1
    }
}
