package app.sport

// The odds cell of the bet-type panels is com.yh.dbj.view.sport.SportOddsView.
typealias SportOddView = com.yh.dbj.view.sport.SportOddsView
