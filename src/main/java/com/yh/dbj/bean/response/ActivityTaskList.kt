/*
 * Holds a Double total alongside a mutable list of task items.
 */
package com.yh.dbj.bean.response

import java.util.ArrayList

data class ActivityTaskList(
    val sumYesterdayCompleteValue: Double,
    val dataList:ArrayList<ActivityTaskListItem>
)
