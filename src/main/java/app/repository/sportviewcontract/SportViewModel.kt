package app.repository.sportviewcontract

/** The sport platform view model as RelatedEventDialog names it: one class, [app.repository.SportViewModel2]. */
typealias SportViewModel = app.repository.SportViewModel2
