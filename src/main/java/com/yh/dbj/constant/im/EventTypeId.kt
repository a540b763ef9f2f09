/*
 * Event kinds, fixture and outright, which Gson reads from "0" and "1".
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName

enum class EventTypeId(val id: Int, val desc: String) {
    @SerializedName("0")
    FIXTURE(1, "定時賽事"),

    @SerializedName("1")
    OUTRIGHT(2, "优胜冠军"),
}
