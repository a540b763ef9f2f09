package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Block of the chatroom's repeatOnLifecycle (ChatRoomLifecycleLauncher2): while the view is at least
 * in that state, the chatroom's system messages go to the page with a retry (MessageCollector) and
 * failed sends or shares show as errors (ErrorCollector).
 */
internal class ChatRoomMessageCollector(
    private val model: ChatroomViewModel,
    private val sportFragment: SportEventInfoFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { model.systemMessageFlow.collect(MessageCollector(sportFragment, model)) }
        scope.launch { model.errorFlow().collect(ErrorCollector(model, sportFragment)) }
    }
}
