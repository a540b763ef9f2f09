/*
 * Acts as a callback taking a UI id and a stream record and appends one league subtitle row to the
 * shared list, tagged with the match type and index fixed at construction.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType

internal class AnchorItemAdder(
    private val list: MutableList<AnchorItem>,
    private val type: MatchType,
    private val index: Int
) : (String, RawAnchorStreamData) -> Unit {

    /**
     * 添加联赛标题
     */
    private fun addLeagueSubTitle(uiId: String, item: RawAnchorStreamData) {
        val subTitle = AnchorItem.LeagueSubTitle(
            uiId,
            type,
            item.leagueName.orEmpty(),
            item.leagueLogo.orEmpty(),
            index
        )
        list.add(subTitle)
    }

    override fun invoke(uiId: String, item: RawAnchorStreamData) {
        addLeagueSubTitle(uiId, item)
    }
}
