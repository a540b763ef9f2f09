package fragment

/** The main screen's tab pages and overlay, under the names MainActivity imports. */
typealias HomeFragment = app.account.ui.HomeFragment
typealias BettingRecordFragment = app.account.ui.BettingRecordFragment
typealias MemberCenterFragment = app.account.ui.MineFragment
typealias RedEnvelopeShortcutFragment = app.account.ui.RedEnvelopeShortcutFragment
