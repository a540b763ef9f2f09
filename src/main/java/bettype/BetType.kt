package bettype

/** A platform's bet type (market kind) with its id, name, container layout and whether it combos. */
typealias BetType = app.repository.BetTypeItem
