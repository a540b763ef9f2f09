/*
 * Stores each count it receives into a shared IntRef that the caller reads afterwards.
 */
package com.yh.dbj.sport.viewmodel

import kotlin.jvm.internal.Ref

internal class CounterSetter(private val counter: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(count: Int) {
        counter.element = count
    }
}
