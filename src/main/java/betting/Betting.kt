package betting

/** The bet type (market kind) an odds selection belongs to: the view models' bet-type item. */
typealias BetType = app.repository.BetTypeItem
