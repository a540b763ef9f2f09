package app.odds

/** What knows the odds type the user shows: the platform view model. */
typealias OddsTypeProvider = app.repository.SportViewModel2
