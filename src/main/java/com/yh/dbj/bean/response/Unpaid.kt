package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** R/GetUnpaidV2: the open fast-card deposit order (older flow). */
@Parcelize
data class Unpaid(
    val id: Long = 0,
    val amount: Double = 0.0,
    val number: String = "",
    val payTime: String = "",
    val payTypeName: String = "",
    val effectiveTimeStamp: Long = 0,
    /** 0 待支付, 1 已支付, 2 已完成 */
    val rechargeStatus: Int = 0,
    /** 0 待审核 */
    val reviewStatus: Int = 0,
    val incomeBankName: String = "",
    val incomeCardName: String = "",
    val incomeCardNum: String = "",
    val remarks: String = ""
) : Parcelable
