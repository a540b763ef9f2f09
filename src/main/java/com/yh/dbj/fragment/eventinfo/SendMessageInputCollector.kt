/*
 * Receives text changes from the send field and, only for a logged-in account, asks
 * SportEventInfoFragment to refresh the send controls.
 */
package com.yh.dbj.fragment.eventinfo

import app.core.AccountStatus
import app.databinding.FragmentSportEventInfoBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for send message input changes
 * Updates send button states based on login and text
 */
class SendMessageInputCollector(
    private val fragment: SportEventInfoFragment,
    private val binding: FragmentSportEventInfoBinding
) : FlowCollector<CharSequence> {

    /**
     * Reads the current field and icon from the binding rather than the emitted text; when logged
     * out nothing is updated.
     */
    suspend fun updateSendButtons(sequence: CharSequence) {
        if (AccountStatus.isLoggedIn()) {
            val etSendMessage = binding.sendLayout.etSendMessage
            val ivSendMessage = binding.sendLayout.ivSendMessage
            fragment.refreshSendButtons(etSendMessage, ivSendMessage)
        }
    }

    override suspend fun emit(value: CharSequence) = updateSendButtons(value)
}
