/*
 * Collects anchor stream lists and forwards each emitted list unchanged to the callback, in
 * emission order.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData
import kotlinx.coroutines.flow.FlowCollector

internal class AnchorStreamCollector(private val callback: (List<RawAnchorStreamData>) -> Unit) : FlowCollector<List<RawAnchorStreamData>> {

    override suspend fun emit(value: List<RawAnchorStreamData>) {
        collectAnchorStreams(value)
    }

    private suspend fun collectAnchorStreams(value: List<RawAnchorStreamData>) {
        // The callback is not suspending, so it runs to completion before emit returns.
        callback(value) //主播流数量变更,更新徽章
    }
}
