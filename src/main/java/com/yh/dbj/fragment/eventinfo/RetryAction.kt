/*
 * Retry callback that sets the view model's action type to -1 and clears the fragment's donate
 * info with null.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.sport.viewmodel.ChatroomViewModel

internal class RetryAction(
        private val viewModel: ChatroomViewModel,
        private val fragment: SportEventInfoFragment
    ) : () -> Unit {
        override fun invoke() {
            viewModel.setActionType(-1)
            SportEventInfoFragment.updateDonateInfo(fragment, null)
        }
    }
