/*
 * Groups one game category's platforms with its code, id and names.
 */
package com.yh.dbj.bean

import java.util.ArrayList

data class GameType(
        val gamePlatformTypes: ArrayList<GamePlatformType>,
        val typeCode: String,
        val typeId:Int,
        val typeName:String,
        val typeShortName:String
)
