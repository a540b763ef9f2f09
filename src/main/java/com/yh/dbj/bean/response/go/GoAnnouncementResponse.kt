/*
 * Holds one page of GO notices; total and items may each be null.
 */
package com.yh.dbj.bean.response.go

/** GO api/user/announcements: one page of notices. */
data class GoAnnouncementResponse(
    val total: Int? = null,
    val items: List<Item>? = null
) {
    /**
     * Any field here may be null when the API leaves it out.
     */
    data class Item(
        val id: Long? = null,
        val title: String? = null,
        val content: String? = null,
        val createAt: Long? = null
    )
}
