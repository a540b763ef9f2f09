/*
 * Gson maps the JSON "token" key onto this single field.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class LiveStreamLoginResponse(
    @SerializedName("token") val token: String
)
