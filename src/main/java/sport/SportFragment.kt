package sport

// The sport home screen is app.belvinor.BelviNorFragment.
typealias SportFragment = app.belvinor.BelviNorFragment
