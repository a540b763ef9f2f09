/*
 * Holds seven string odds values; only A is a var, reassignable after construction.
 */
package com.yh.dbj.bean.response.im

import java.io.Serializable

data class OddsValues(
    var A: String,
    val B: String,
    val C: String,
    val D: String,
    val E: String,
    val F: String,
    val G: String
) : Serializable {
}
