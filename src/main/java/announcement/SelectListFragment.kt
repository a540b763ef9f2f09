package announcement

/** The inbox list with its select-all bar, under the name the message centre's list extends. */
typealias SelectListFragment = FeedbackInboxFragment
