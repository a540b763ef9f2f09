/*
 * Shows the chatroom sending indicator only while the chatroom is open and the view model is
 * sending.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.core.view.isVisible
import com.yh.dbj.sport.viewmodel.ChatroomViewModel

internal class VisibilityHandler(
        private val viewModel: ChatroomViewModel,
        private val fragment: SportEventInfoFragment
    ) : (Boolean?) -> Unit {
        override fun invoke(isOpen: Boolean?) {
            // A null isOpen or a null sending value counts as false; a missing binding skips the
            // update.
            val shouldShow = isOpen == true && viewModel.sending.value == true
            fragment.binding?.chatroomLayout?.sendingIndicator?.isVisible = shouldShow
        }
    }
