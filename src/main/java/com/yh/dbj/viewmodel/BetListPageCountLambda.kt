/*
 * Callback that stores each reported page count into a shared IntRef holder.
 */
package com.yh.dbj.viewmodel

import kotlin.jvm.internal.Ref

internal class BetListPageCountLambda(private val endPage: Ref.IntRef) :
    Function1<Int, Unit> {
    override fun invoke(pageCount: Int) {
        endPage.element = pageCount
    }
}
