/*
 * Builds two label maps: "x" pairs each name with its own bracketed value, so aname "A" and hcp1
 * "-0.5" give "A [-0.5]", and "y" adds one space and then hcpx to the two prefix strings.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform8(
        private val aname: String,
        private val hcp1: String,
        private val bname: String,
        private val hcp2: String,
        private val context: Context,
        private val hcpx: String
) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
                "x" to mapOf("1" to "$aname [$hcp1]", "2" to "$bname [$hcp2]"),
                "y" to mapOf("1" to context.getString(R.string.handicap_first_prefix) + " " + hcpx, "2" to context.getString(R.string.handicap_second_prefix) + " " + hcpx)
        )
    }
}
