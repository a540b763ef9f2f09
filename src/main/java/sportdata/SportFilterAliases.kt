package sportdata

// The match results open the league-filter drawer under these names.
typealias BetSlipFragment = sportfilter.SportFilterFragment
typealias SportDataListener = sportfilter.SportDataListener
