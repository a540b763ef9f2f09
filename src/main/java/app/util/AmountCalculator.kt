package app.util

/** The amount arithmetic the report and donate screens import from this package. */
typealias AmountCalculator = util.AmountCalculator
