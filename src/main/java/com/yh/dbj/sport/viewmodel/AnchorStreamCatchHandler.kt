/*
 * Handles a failed anchor stream flow by passing an empty list to the callback, ignoring both
 * collector and cause.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData
import kotlinx.coroutines.flow.FlowCollector

internal class AnchorStreamCatchHandler(private val callback: (List<RawAnchorStreamData>) -> Unit) {

     suspend operator fun invoke(collector: FlowCollector<List<RawAnchorStreamData>>, cause: Throwable) {
        callback(emptyList())//主播流数量变更,更新徽章
    }
}
