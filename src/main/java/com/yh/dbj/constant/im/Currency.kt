/*
 * Holds the currency code RMB as a compile-time string constant.
 */
package com.yh.dbj.constant.im

object Currency {
    const val RMB = "RMB"
}
