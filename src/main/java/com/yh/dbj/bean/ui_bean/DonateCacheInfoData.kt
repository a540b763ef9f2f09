package com.yh.dbj.bean.ui_bean

import java.io.Serializable

/**
 * The donate panel's last pick, kept so the panel reopens on it: the page and the item on it, the
 * gift's id and its unit price.
 */
data class DonateCacheInfoData(
    val selectedPageIndex: Int,
    val selectedPageItemIndex: Int,
    val donateId: Int,
    val donateItemPrice: String
) : Serializable
