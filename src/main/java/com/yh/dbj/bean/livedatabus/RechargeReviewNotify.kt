/*
 * Recharge review event; Gson maps the JSON keys Number and ReviewCertificateStatus onto its
 * fields, and it is Serializable.
 */
package com.yh.dbj.bean.livedatabus

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class RechargeReviewNotify(@SerializedName("Number") val number:String, @SerializedName("ReviewCertificateStatus") val reviewCertificateStatus:Int) : LiveEvent, Serializable
