/*
 * Carries one grade level's gift amounts, withdrawal limits and flow figures; Gson reads
 * capitalFlow from the JSON key capitalflow.
 */
package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

data class GradeInfo(
    @SerializedName("capitalflow")
    val capitalFlow: Double, // 资金流水
    val depositMoney: Double,
    val grade: Int, // 等级
    val keepLevel: Double, // 保级资格
    val monthGift: Double, // 月礼金
    val promotionGift: Double, // 升级礼金
    val weekGift: Double, // 周礼金
    val withdrawalAmount: Double, // 提款额度
    val withdrawalTimes: Int, // 可提款次数
)
