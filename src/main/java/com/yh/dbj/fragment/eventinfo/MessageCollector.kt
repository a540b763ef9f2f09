/*
 * Collects messages from a flow and shows each one on the fragment with a retry option.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(
    private val fragment: SportEventInfoFragment,
    private val viewModel: ChatroomViewModel
) : FlowCollector<String> {
    suspend fun handleMessage(value: String) {
        // Each message gets a fresh RetryAction bound to the same view model and fragment.
        SportEventInfoFragment.showErrorWithRetry(
            fragment,
            value,
            RetryAction(viewModel, fragment)
        )
    }

    override suspend fun emit(value: String) {
        handleMessage(value)
    }
}
