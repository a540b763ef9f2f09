package fragment

/** The main screen's tab pages and overlay, under the names MainActivity imports. */
typealias HomeFragment = app.account.ui.HomeFragment
typealias BettingRecordFragment = app.account.ui.BettingRecordFragment
typealias MemberCenterFragment = app.account.ui.MineFragment
typealias RedEnvelopeShortcutFragment = app.account.ui.RedEnvelopeShortcutFragment
/** Tab 5: the customer-service page (feedback, online service, the service account, the message centre). */
typealias MoreFragment = app.account.ui.ListHandlerHolder
