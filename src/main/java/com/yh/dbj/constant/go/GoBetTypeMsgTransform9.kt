/*
 * Builds the same two-map layout as the bracketed-name variant, but "x" holds the fixed
 * first_column and second_column labels, and both "y" entries add one space and then the same hcp1
 * to their prefix.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform9(private val context: Context, private val hcp1: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
                "x" to mapOf("1" to context.getString(R.string.first_column), "2" to context.getString(R.string.second_column)),
                "y" to mapOf("1" to context.getString(R.string.handicap_first_prefix) + " " + hcp1, "2" to context.getString(R.string.handicap_second_prefix) + " " + hcp1)
        )
    }
}
