package com.yh.dbj.bean.request.fb

import com.yh.dbj.bean.request.im.LangRequest

/** FB bulletins, paged. */
data class BulletinRequest(
    val current: Int,
    val size: Int
) : LangRequest()
