package soccerfirsttab

// The first analysis tab of a soccer match is its live text (the realtime page).
typealias SoccerFirstTabFragment = ui.realtime.RealtimeFragment
