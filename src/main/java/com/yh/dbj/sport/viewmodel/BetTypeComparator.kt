package com.yh.dbj.sport.viewmodel

// Bet types contained in hotTypes come first, then ordering by their order value.
class BetTypeComparator(val hotTypes: Set<String>) : Comparator<FbSportViewModel.FbBetTypeContainer> {
    override fun compare(o1: FbSportViewModel.FbBetTypeContainer, o2: FbSportViewModel.FbBetTypeContainer): Int {
        // Hot titles map to 0 and others to 1, so hot ones sort first; e.g. hot order 5 precedes
        // non-hot order 1.
        val f1 = if (!hotTypes.contains(o1.title)) 1 else 0
        val f2 = if (!hotTypes.contains(o2.title)) 1 else 0
        val compare = f1.compareTo(f2)
        return if (compare == 0) {
            o1.order.compareTo(o2.order)
        } else {
            compare
        }
    }
}
