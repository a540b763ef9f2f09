package com.yh.dbj.bean.request.ob

import com.yh.dbj.bean.request.ob.matches.HpX
import com.yh.dbj.bean.request.ob.matches.HpsData
import com.yh.dbj.bean.request.ob.matches.HpsPn
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import java.io.Serializable

/**
 * One PANDA match as the match lists, the match detail and the outright lists send it, under the
 * API's short names. Event.translateFromOb reads it; the sport view model builds the markets from
 * hps (the market groups), or from oddList / hpsData when those are filled.
 */
data class OBEvent(
    /** 赛事ID */
    val mid: String? = null,
    /** 球种ID (API id, "1" soccer, "2" basketball, …) */
    val csid: String = "",
    /** 联赛ID */
    val tid: String? = null,
    /** 联赛名称 */
    val tn: String = "",
    /** 主队ID / 客队ID */
    val mhid: String? = null,
    val maid: String? = null,
    /** 主队名称 / 客队名称 */
    val mhn: String? = null,
    val man: String? = null,
    /** 开赛时间 (ms) */
    val mgt: String? = null,
    /** 赛事结束时间 (ms), used when mgt is missing */
    val med: String? = null,
    /** 玩法数 */
    val mc: Int = 0,
    /** 1 = 滚球 */
    val mcg: Int = 0,
    /** 比分, items like "S1|2:1" */
    val msc: List<String>? = null,
    /** 比赛进行秒数 */
    val mst: String? = null,
    /** 比赛阶段 */
    val mmp: String? = null,
    /** 发球方: "home" or "away" */
    val mat: String? = null,
    /** 冠军赛事名称 */
    val onTn: String = "",
    /** 盘口组 */
    var hps: List<HpX>? = null,
    /** 展开后的赔率 */
    var oddList: List<GetMatchOddsInfoResponse>? = null,
    /** 附加盘口组 */
    val hpsData: List<HpsData>? = null,
    /** 附加盘口组的名称, one per hpsData group */
    val hpsPns: List<HpsPn> = emptyList()
) : Serializable
