package ui

/** The deposit page: while it is shown it reports the fast-card recharge notices itself (BaseActivity). */
typealias AccountFragment = app.account.ui.DepositFragment
