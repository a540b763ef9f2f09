package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

/**
 * A PANDA market group of a match: the play (hpid, hpn), its sale status hs (0 = on sale), its
 * lines hl, and, for an outright, its end time hmed and its options ol. hid and hn identify a line
 * and its place number when the group carries no hl.
 */
data class HpX(
    /** 玩法ID */
    val hpid: String = "",
    /** 玩法名称 */
    val hpn: String? = null,
    /** 盘口状态 */
    val hs: Int = 0,
    /** 盘口ID */
    val hid: String = "",
    /** 盘口序号 */
    val hn: Int? = null,
    /** 冠军盘结束时间 */
    val hmed: String? = null,
    /** 玩法子标题 */
    val hps: String = "",
    /** 盘口 */
    val hl: List<Hl>? = null,
    /** 投注项 */
    val ol: List<OddsGroup> = emptyList()
) : Serializable
