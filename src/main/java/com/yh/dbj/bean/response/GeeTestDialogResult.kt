package com.yh.dbj.bean.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** What the GeeTest captcha dialog returns once passed: challenge, validate and seccode. */
data class GeeTestDialogResult(
    @SerializedName("geetest_challenge")
    val geeTestChallenge: String = "",
    @SerializedName("geetest_validate")
    val geeTestValidate: String = "",
    @SerializedName("geetest_seccode")
    val geeTestSecCode: String = ""
) {
    companion object {
        /** The dialog's JSON result, or null when it is not one. */
        fun toObject(result: String?): GeeTestDialogResult? = try {
            Gson().fromJson(result, GeeTestDialogResult::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
