/*
 * A stateless singleton that returns two literal ten-minute range labels under keys "0" and "1".
 */
package com.yh.dbj.constant.go

import kotlin.jvm.internal.Lambda

internal object GoBetTypeMsgTransform75 : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("0" to "00:00 - 09:59", "1" to "10:00 - 19:59")
}
