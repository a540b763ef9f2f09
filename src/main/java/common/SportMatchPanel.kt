package common

// The match-panel contract of the event-info screen lives in package match (sport screens).
typealias AnalyzePresenter = match.AnalyzePresenter
typealias TeamIds = match.TeamIds
typealias TeamNames = match.TeamNames
typealias LiveFragmentViewHelper = helper.LiveFragmentViewHelper
