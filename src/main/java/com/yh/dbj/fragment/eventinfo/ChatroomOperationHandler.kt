/*
 * Applies an open or close chatroom operation to the fragment's chatroom layout and to the
 * chatroom state it tracks, going through static helpers on SportEventInfoFragment.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.core.view.isVisible
import com.yh.dbj.bean.response.ChatroomContentOperation
import app.databinding.FragmentSportEventInfoBinding
import app.res.ResourceIds

internal class ChatroomOperationHandler(
    private val binding: FragmentSportEventInfoBinding,
    private val fragment: SportEventInfoFragment
) {
    fun onOperation(chatroomContentOperation: ChatroomContentOperation) {
        // Only OpenChatRoom and CloseChatroom are handled; any other operation reaches error,
        // which throws IllegalStateException.
        when (chatroomContentOperation) {
            ChatroomContentOperation.OpenChatRoom -> {
                binding.chatroomLayout.root.isVisible = true
                SportEventInfoFragment.updateChatroomState(fragment, ResourceIds.chatroomContainer, SportEventInfoFragment.getChatroomView(fragment), true)
                SportEventInfoFragment.setChatroomVisible(fragment, true)
            }
            ChatroomContentOperation.CloseChatroom -> {
                // Closing hides the reply input, passing the bet button along, before the layout
                // is hidden and false is recorded for both state and visibility.
                fragment.hideReplyInput(binding.chatroomLayout.etSendMessage, binding.chatroomLayout.groupReply, binding.sportBetFab)
                binding.chatroomLayout.root.isVisible = false
                SportEventInfoFragment.updateChatroomState(fragment, ResourceIds.chatroomContainer, SportEventInfoFragment.getChatroomView(fragment), false)
                SportEventInfoFragment.setChatroomVisible(fragment, false)
            }
            else -> error("no type")
        }
    }
}
