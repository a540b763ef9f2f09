/*
 * Collects error strings from a flow, clearing the view model's sending flag and then showing each
 * message through the fragment.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorCollector(
    private val viewModel: ChatroomViewModel,
    private val fragment: SportEventInfoFragment
) : FlowCollector<String> {
    suspend fun handleError(value: String) {
        // VisibilityHandler reads this flag to decide whether the sending indicator shows.
        viewModel.sending.setValue(false)
        SportEventInfoFragment.showErrorMessage(fragment, value)
    }

    override suspend fun emit(value: String) {
        handleError(value)
    }
}
