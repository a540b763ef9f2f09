package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName

/**
 * Whether an FB market may join a combo bet (au of a market), as Gson reads the number.
 */
enum class FbComboStatus(val id: Int) {
    @SerializedName("0")
    NO(0),

    @SerializedName("1")
    YES(1);
}
