package analyze

// The match-panel contract lives in package match; these names point at it.
typealias AnalyzePresenter = match.AnalyzePresenter
typealias MatchInfoView = match.MatchInfoView
typealias TeamIds = match.TeamIds
typealias TeamNames = match.TeamNames
