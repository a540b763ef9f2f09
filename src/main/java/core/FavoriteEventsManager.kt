package core

/** The per-platform sport store, app.core.SportCountStore, under the name these files import. */
typealias FavoriteEventsManager = app.core.SportCountStore
