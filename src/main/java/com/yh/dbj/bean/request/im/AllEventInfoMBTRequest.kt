package com.yh.dbj.bean.request.im

import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSortType

/**
 * 全部事件信息接口
 */
data class AllEventInfoMBTRequest(
    val SportId: Int,
    val Market: ImMatchGroup,
    val sortType: Int = ImSortType.TIME.id
) : LangRequest()
