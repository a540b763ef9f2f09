package sportsecondtab

// The second analysis tab of a basketball (or other non-soccer) match is its line-ups, the same page as soccer's.
typealias SportSecondTabFragment = soccersecondtab.SoccerSecondTabFragment
