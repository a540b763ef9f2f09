package com.yh.dbj.bean.response

/**
 * One entry of the region list (provinces and their cities): level 1 is a province, level 2 a
 * city under the province whose code equals its parentCode.
 */
data class Area(
    val code: String = "",
    val parentCode: String = "",
    val name: String = "",
    val level: Int = 0
)
