package com.yh.dbj.bean.request.im

import com.yh.dbj.constant.im.ImMatchGroup

/**
 * 全部事件数量接口
 */
data class AllCompetitionCountRequest(
    val SportId: Int,
    val Market: ImMatchGroup,
    val isCombo: Boolean = false,
    val eventDate: String,
    val EventGroupTypeIds: List<Int>
) : LangRequest()
