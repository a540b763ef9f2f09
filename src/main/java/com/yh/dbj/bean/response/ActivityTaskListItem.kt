/*
 * Describes one task and its nested list of Target entries, each carrying amounts and a flag.
 */
package com.yh.dbj.bean.response

import java.util.ArrayList

data class ActivityTaskListItem(
    val relationId: Int,
    val completeValue: Double,
    val endTime: String,
    val introduction: String,
    val lists: ArrayList<Target>,
    val range: String,
    val remarks: String,
    val startTime: String,
    val taskId: Int,
    val taskName: String
){
    /**
     * Only isReceive is a var here, so it alone can change after construction.
     */
    data class Target(
        val amount: Double,
        val id: Int,
        var isReceive: Boolean,
        val recommendNum: Int,
        val standardAmount: Double,
        val taskTitle: String
    )
}
