package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 我的附加信息: the superior agent's contact card (parentExtra).
 */
data class MyExtraInfo(
    val parentExtra: ParentExtra = ParentExtra(),
) {
    /**
     * The superior's contacts (remark, QQ, WeChat, 68 number, Telegram); isPopularize asks the
     * app to show the card once a day. Parcelable because the contact dialog takes it as argument.
     */
    @Parcelize
    data class ParentExtra(
        val remark: String = "",
        val qq: String = "",
        val weChat: String = "",
        val number68: String = "",
        val tg: String = "",
        val zalo: String = "",
        val whatsApp: String = "",
        val isPopularize: Boolean = false,
    ) : Parcelable
}
