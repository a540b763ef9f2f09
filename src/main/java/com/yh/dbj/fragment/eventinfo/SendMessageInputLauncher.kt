/*
 * Coroutine body that, while the fragment's view lifecycle is at least state, turns the send
 * field's text changes into a flow and feeds them to SendMessageInputCollector.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.onTextChangedFlow
import app.databinding.FragmentSportEventInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

/**
 * Lambda class for repeatOnLifecycle launch
 * Observes send message input changes
 */
class SendMessageInputLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val binding: FragmentSportEventInfoBinding,
    private val sportFragment: SportEventInfoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(state) {
            val etSendMessage = binding.sendLayout.etSendMessage
            // CONFLATED buffering keeps only the newest text, so fast typing while the collector
            // is busy skips stale values instead of queuing each one.
            etSendMessage.onTextChangedFlow().buffer(Channel.CONFLATED).collect(SendMessageInputCollector(sportFragment, binding))
        }
    }
}
