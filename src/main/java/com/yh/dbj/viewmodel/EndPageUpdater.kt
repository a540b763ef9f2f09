/*
 * Function object that stores each received Int in the shared IntRef holder.
 */
package com.yh.dbj.viewmodel

import kotlin.jvm.internal.Ref

class EndPageUpdater(private val endPage: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(value: Int) {
        endPage.element = value
    }
}
