/*
 * Maps a pending order to its id and throws if the id is null.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.BetPendingOrder

internal object OrderIdSelector : Function1<BetPendingOrder, CharSequence> {
    override fun invoke(it: BetPendingOrder): CharSequence {
        return it.id!!
    }

}
