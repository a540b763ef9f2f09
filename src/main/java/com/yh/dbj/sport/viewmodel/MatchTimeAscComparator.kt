/*
 * Orders stream records by match time, earliest first; a null time sorts before any value.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData

class MatchTimeAscComparator : Comparator<RawAnchorStreamData> {

    override fun compare(o1: RawAnchorStreamData, o2: RawAnchorStreamData): Int {
        return compareValues(o1.matchTime, o2.matchTime)
    }
}
