package com.yh.dbj.bean.request

/**
 * 删除站内信: one id, or all when isSelectAll.
 */
data class DeleteMailRequest(
    val id: String?,
    val isSelectAll: Boolean
)
