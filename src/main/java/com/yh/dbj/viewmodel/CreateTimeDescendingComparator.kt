/*
 * Orders BetRecord items by createTime with the newest first.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.BetRecord

class CreateTimeDescendingComparator<T> : java.util.Comparator<T> {


    override fun compare(record: T, dbRecord: T): Int {
        // The arguments are swapped so a larger createTime sorts earlier; any item that is not a
        // BetRecord throws ClassCastException.
        val record1: BetRecord = dbRecord as BetRecord
        val record2: BetRecord = record as BetRecord
        return compareValues(record1.createTime, record2.createTime)
    }
}
