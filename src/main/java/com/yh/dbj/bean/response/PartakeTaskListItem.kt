/*
 * Holds three display names, for platform, play and type, for one PartakeTaskList entry.
 */
package com.yh.dbj.bean.response

data class PartakeTaskListItem(
    val gamePlatformName: String,
    val gamePlayName: String,
    val gameTypeName: String
)
