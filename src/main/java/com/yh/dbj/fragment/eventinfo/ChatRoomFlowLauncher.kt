/*
 * Coroutine body that collects the view model's donate flow into a DonateCollector while the
 * fragment's view lifecycle is at least state.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda class for chat room flow launch
 * Collects donate flow
 */
class ChatRoomFlowLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val model: ChatroomViewModel,
    private val sportFragment: SportEventInfoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // viewLifecycleOwner throws if the fragment has no view yet, so this must run after the
        // view is created.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(state) {
            model.donateFlow().collect(DonateCollector(model, sportFragment))
        }
    }
}
