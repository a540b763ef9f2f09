/*
 * Carousel entry with an ID and URL; Gson fills title from the JSON key "titel".
 */
package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

data class Carousel(
                 val id: Int,
                 val url: String,
                 @SerializedName("titel")
                 val title: String)
