package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

/** A PANDA market group of a match's hpsData: its play (hpid) with the one line (hl) it is offered on. */
data class HpXX(
    /** 玩法ID */
    val hpid: String = "",
    /** 盘口 */
    val hl: Hl = Hl()
) : Serializable
