/*
 * Gson maps the serialized name "0" to insert-or-replace and "1" to delete.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName

enum class DeltaAction(val id: Int, val desc: String) {
    @SerializedName("0")
    INSERT_OR_REPLACE(0, "插入/更改"),

    @SerializedName("1")
    DELETE(1, "移除"),
}
