package g8

// The sport home screen is app.belvinor.BelviNorFragment.
typealias SportFragment = app.belvinor.BelviNorFragment
