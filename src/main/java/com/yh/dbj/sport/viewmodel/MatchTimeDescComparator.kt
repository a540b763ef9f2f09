/*
 * Orders stream records by match time, latest first, by swapping the arguments; null times sort
 * last.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData

class MatchTimeDescComparator : Comparator<RawAnchorStreamData> {

    override fun compare(o1: RawAnchorStreamData, o2: RawAnchorStreamData): Int {
        return compareValues(o2.matchTime, o1.matchTime)
    }
}
