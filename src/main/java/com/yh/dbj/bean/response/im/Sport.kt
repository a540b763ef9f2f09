package com.yh.dbj.bean.response.im

import java.io.Serializable
import java.util.ArrayList

/**
 * @param Events 赛事
 */
data class Sport(
    val Events: ArrayList<ImEvent>,
    val SportId: Int,
    val SportName: String
) : Serializable
