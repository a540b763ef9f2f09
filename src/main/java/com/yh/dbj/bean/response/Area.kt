package com.yh.dbj.bean.response

/**
 * 省市地区: level 1 is a province, level 2 a city under the province whose code is parentCode.
 */
data class Area(
    val code: String = "",
    val name: String = "",
    val level: Int = 0,
    val parentCode: String? = null
)
