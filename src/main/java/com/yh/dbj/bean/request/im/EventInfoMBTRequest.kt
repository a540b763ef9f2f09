/*
 * Paged event query for one sport and market group, with optional competition ids and begin/end
 * times; it has no Token or MemberCode.
 */
package com.yh.dbj.bean.request.im

import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSortType

/**
 * Unless set, paging starts at index 0 and sorting uses the TIME id.
 */
data class EventInfoMBTRequest(
    val SportId: Int,
    val Market: ImMatchGroup,
    val competitionIds: List<Int>?,
    val index: Int = 0,
    val size: Int,
    val sortType: Int = ImSortType.TIME.id,
    val eventBeginTime: String? = null,
    val eventEndTime: String? = null,
)
    : LangRequest()
