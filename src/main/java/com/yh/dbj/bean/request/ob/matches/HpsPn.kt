package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

/** The name of a PANDA market group of hpsData, at the same place as the group (hpn), and whether it has lines (hids, 0 none). */
data class HpsPn(
    /** 玩法名称 */
    val hpn: String = "",
    val hids: Int = 0
) : Serializable
