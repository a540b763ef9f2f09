/*
 * Orders bet type containers for sorting a list, using a title set passed in once and each
 * container's order value. It is meant to be used as a compare function.
 */
package com.yh.dbj.sport.viewmodel

import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer

// Containers whose title is in the set come first, then by their order.
internal class BetTypeOrderComparator(private val titles: Set<String>) : (BetTypeContainer, BetTypeContainer) -> Int {
    override fun invoke(p0: BetTypeContainer, p1: BetTypeContainer): Int {
        val item0 = p0 as GoSportViewModel.GoBetTypeContainer
        val item1 = p1 as GoSportViewModel.GoBetTypeContainer
        val r0 = titles.contains(item0.title)
        val r1 = titles.contains(item1.title)
        // A false Boolean sorts before true, so the flags are negated to put set members first.
        // For example, if r0 is true and r1 is false, false.compareTo(true) gives -1, so p0 goes
        // first.
        val compare = (!r0).compareTo(!r1)
        return if (compare == 0) {
            item0.order.compareTo(item1.order)
        } else compare
    }
}
