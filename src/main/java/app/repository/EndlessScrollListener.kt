package app.repository

/** The sport lists' name for the endless scroll listener. */
typealias EndlessScrollListener = EndlessRecyclerViewScrollListener
