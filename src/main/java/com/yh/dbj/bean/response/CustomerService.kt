/*
 * Gson-mapped customer service settings, where the JSON key officiaUrl fills officialUrl and both
 * 68 fields may be null.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class CustomerService(
    /** 客服  */
    val customerService: String,
    /** 桌面客服  */
    val desktopService: String,
    /** 官方地址  */
    @SerializedName("officiaUrl") val officialUrl: String,

    /** 68 客服专属ID  */
    val accountId68: String?,
    /** 68 客服  */
    val customerService68: String?
)
