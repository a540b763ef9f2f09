/*
 * A stateless singleton that returns two literal five-minute range labels under keys "0" and "1".
 */
package com.yh.dbj.constant.go

import kotlin.jvm.internal.Lambda

internal object GoBetTypeMsgTransform74 : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("0" to "00:00 - 04:59", "1" to "05:00 - 09:59")
}
