/*
 * Coroutine body that hands a ChatRoomMessageCollector block to repeatOnLifecycle on the
 * fragment's view lifecycle, so the block starts each time that lifecycle reaches state and is
 * cancelled when it drops below it.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda class for repeatOnLifecycle launch
 */
class ChatRoomLifecycleLauncher2(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val model: ChatroomViewModel,
    private val sportFragment: SportEventInfoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(state, ChatRoomMessageCollector(model, sportFragment))
    }
}
