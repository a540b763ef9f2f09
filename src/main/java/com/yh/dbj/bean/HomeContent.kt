/*
 * Pairs a numeric game type with the platforms listed under it.
 */
package com.yh.dbj.bean

import java.util.ArrayList

data class HomeContent(
        val gameType:Int,
        val gamePlatformTypeList:ArrayList<GamePlatformType>
)
