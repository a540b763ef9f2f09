package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A promotion: its banner (url) and title, where a click leads (carouselType 3 opens innerUrl in
 * the app, others open linkUrl under the H5 endpoint), and its "time limit" / "daily" tabs.
 */
@Parcelize
data class CarouselSale(
    val url: String = "",
    val title: String = "",
    val carouselType: Int = 0,
    val innerUrl: String? = null,
    val linkUrl: String? = null,
    val timeLimit: Boolean = false,
    val daily: Boolean = false
) : Parcelable
