/*
 * Plain data holder with three string fields and one integer type field.
 */
package com.yh.dbj.bean.response

data class UploadQrCodeResponse(
    val key: String,
    val name: String,
    val type: Int,
    val value: String,
)
