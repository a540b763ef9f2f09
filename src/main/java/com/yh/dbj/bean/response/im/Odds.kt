/*
 * Pairs an integer odds type with its set of odds values, both serializable.
 */
package com.yh.dbj.bean.response.im

import java.io.Serializable

data class Odds(
    val OddsType: Int,
    val OddsValues: OddsValues
): Serializable
