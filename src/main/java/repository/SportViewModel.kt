package repository

/** The sport view model SportSettingFragment names from this package. */
typealias SportViewModel = app.repository.SportViewModel2
