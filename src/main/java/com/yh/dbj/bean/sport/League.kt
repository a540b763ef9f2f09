/*
 * Serializable league, written whole into parcels by both group classes.
 */
package com.yh.dbj.bean.sport

import java.io.Serializable

data class League(
    val id: Long,
    var name: String,
    val firstCharacter: String,
    var url: String? = null
) : Serializable
