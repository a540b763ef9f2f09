/*
 * Record match kinds; Gson reads JSON "4" as CHAMPION and "2" as NORMAL.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName

/**
 * 战绩种类
 * type，4=冠军
 */
enum class GoRecordMatchType(
    val id: Int,
    val desc: String,
) {
    @SerializedName("4")
    CHAMPION(4, "冠军"),

    @SerializedName("2")
    NORMAL(2, "一般"),
}
