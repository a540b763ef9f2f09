/*
 * Holds a league's id, display title, and the letter it sorts under.
 */
package com.yh.dbj.belvinor.leaguefilter.bean

data class LeagueBean(
    var id:String,
    var title:String,//名称
    var firstHeadLetter:String//排序字母
) {
}
