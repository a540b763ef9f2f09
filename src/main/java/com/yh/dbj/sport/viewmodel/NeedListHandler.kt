/*
 * Turns a raw anchor stream list into UI items. It sets the badge count to the list size, builds
 * sections for Finish, Processing and NotStarted, then publishes the items.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType
import app.res.ResourceIds2

internal class NeedListHandler(private val model: GamesViewModel) : (List<RawAnchorStreamData>) -> Unit {

    override fun invoke(needList: List<RawAnchorStreamData>) {
        val anchorItems = ArrayList<AnchorItem>()
        //主播流数量变更 更新徽标角标
        model.badgeCountSource.value = needList.size //更新徽标数量
        // Each call gets the same growing item list and the full needList, in this fixed order.
        model.addSectionForStreams(anchorItems, MatchType.Finish, needList)
        model.addSectionForStreams(anchorItems, MatchType.Processing, needList)
        model.addSectionForStreams(anchorItems, MatchType.NotStarted, needList)

        // The list is handed over before the footer is added.
        model.updateAnchorList(anchorItems)
        //添加底部提示文字
        if (anchorItems.isNotEmpty()) {
            val footerText = AppLifecycleManager.getApplicationRef().getString(ResourceIds2.anchorListFooter)
            anchorItems.add(AnchorItem.Footer(footerText))
        }
        // Published with a footer only when the sections produced at least one item; an empty
        // needList publishes an empty list.
        model.rawAnchorItems.value = anchorItems
    }
}
