/*
 * Collects donate cache entries from a flow, setting the view model's action type before passing
 * each entry to the fragment's donate update.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DonateCollector(
        private val viewModel: ChatroomViewModel,
        private val fragment: SportEventInfoFragment
    ) : FlowCollector<DonateCacheInfoData> {
        suspend fun handleDonate(value: DonateCacheInfoData) {
            // RetryAction follows the same two steps but sets -1 and passes null.
            viewModel.setActionType(1)
            SportEventInfoFragment.updateDonateInfo(fragment, value)
        }

        override suspend fun emit(value: DonateCacheInfoData) {
            handleDonate(value)
        }
    }
