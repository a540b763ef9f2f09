package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A QR-code account bound to the account; type 1 and 2 are the two QR kinds. */
@Parcelize
data class QrCodeInfo(
    val id: Long = 0,
    val type: Int = 0,
    val nickName: String = "",
) : Parcelable
