/*
 * Orders items newest first by createTime, because the two arguments are compared in reverse.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.BetRecord

class UnSettledBetRecordComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (b as BetRecord).createTime,
        (a as BetRecord).createTime
    )
}
