/*
 * Sorts bet-type containers so that pinned titles come first, then by their order value.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel

internal class OrderBetTypeContainerComparator(private val pinnedMap: MutableSet<Any?>) :
    Comparator<PandaSportViewModel.PandaBetTypeContainer> {
    override fun compare(
        o1: PandaSportViewModel.PandaBetTypeContainer,
        o2: PandaSportViewModel.PandaBetTypeContainer
    ): Int {
        // Negating contains makes a pinned title false, and false sorts before true; for example,
        // a pinned o1 against an unpinned o2 gives -1.
        var order = compareValues(
            !pinnedMap.contains(o1.title),
            !pinnedMap.contains(o2.title)
        )
        return if (order == 0) {
            order =
                compareValues(o1.order, o2.order)
            order
        } else {
            order
        }
    }

}
