package app.belvinor

// The sport home screen: callers name it SportFragment.
typealias SportFragment = BelviNorFragment
