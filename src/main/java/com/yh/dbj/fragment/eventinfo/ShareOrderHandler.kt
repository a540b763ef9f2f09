/*
 * Sends a shared bet order into the chatroom as a Chat operation with a fixed resource message.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.ShareOrderItem
import databinding.ChatroomLayoutBinding
import res.Strings

internal class ShareOrderHandler(
    private val fragment: SportEventInfoFragment,
    private val chatroomLayout: ChatroomLayoutBinding
) {
    fun onShareOrder(position: Int, shareOrderItem: ShareOrderItem) {
        // The bet button controller resets even when the binding is gone; the send only happens
        // while the fragment still has a binding.
        SportEventInfoFragment.getBetFabController(fragment).reset()
        if (fragment.binding != null) {
            fragment.sendShareOrder(
                chatroomLayout,
                ChatroomContentOperation.Chat,
                fragment.getString(Strings.shareOrderMessage),
                position,
                shareOrderItem
            )
        }
    }
}
