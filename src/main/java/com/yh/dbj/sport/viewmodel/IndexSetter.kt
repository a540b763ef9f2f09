/*
 * A callback that stores each int it receives into a shared Ref.IntRef holder.
 */
package com.yh.dbj.sport.viewmodel

import kotlin.jvm.internal.Ref

private class IndexSetter(private val index: Ref.IntRef) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        index.element = p1
    }
}
