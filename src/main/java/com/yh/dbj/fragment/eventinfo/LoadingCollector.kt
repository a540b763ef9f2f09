/*
 * Forwards each loading flag emitted by a flow into the view model's loading value, one setValue
 * per emission.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val viewModel: ChatroomViewModel
) : FlowCollector<Boolean> {
    suspend fun setLoading(isLoading: Boolean) {
        viewModel.loading.setValue(isLoading)
    }

    override suspend fun emit(value: Boolean) {
        setLoading(value)
    }
}
