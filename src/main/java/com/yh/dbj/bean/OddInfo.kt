/*
 * Pairs a bet option's label with the odd it pays.
 */
package com.yh.dbj.bean

data class OddInfo(
    val text: String,
    val odd: Float
)
