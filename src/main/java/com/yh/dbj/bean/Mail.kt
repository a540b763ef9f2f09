package com.yh.dbj.bean

import java.io.Serializable

/**
 * A message in the user's inbox (feedback mail): who sent it to whom, its title and HTML content,
 * when it was created, and whether it was read ([status] 1). [select] is the inbox's own
 * multiple-selection mark, never sent.
 */
data class Mail(
    val id: Int,
    val title: String?,
    val content: String?,
    val contentType: Int,
    val createTime: String?,
    val createBy: String?,
    val sendingUserName: String?,
    val acceptUser: String?,
    val acceptUserType: Int,
    val type: Int,
    val userType: Int,
    val transFlag: String?,
    var status: Int
) : Serializable {
    @Transient
    var select: Boolean = false
}
