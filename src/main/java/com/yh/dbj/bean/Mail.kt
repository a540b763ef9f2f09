package com.yh.dbj.bean

import java.io.Serializable

/**
 * 站内信 (AccFeedback mail): id, title, content, when it was sent, status (1 = read) and whether
 * it is ticked in the inbox's edit mode.
 */
data class Mail(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    val createTime: String = "",
    var status: Int = 0,
    var select: Boolean = false
) : Serializable
