/*
 * Collects chatroom code responses from a flow and hands any that carry data to the fragment.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import app.core.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector(
    private val fragment: SportEventInfoFragment
) : FlowCollector<Resource<ChatroomCodeDataResponses>> {
    suspend fun handleResponse(value: Resource<ChatroomCodeDataResponses>) {
        // A resource whose data is null is dropped without notice.
        value.data?.let {
            SportEventInfoFragment.handleChatroomCodes(fragment, it)
        }
    }

    override suspend fun emit(value: Resource<ChatroomCodeDataResponses>) {
        handleResponse(value)
    }
}
