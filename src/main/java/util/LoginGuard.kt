package util

/** The main screen's log-in and start-up guard, common.LoginGuard, under the names it imports. */
typealias LoginGuard = common.LoginGuard
typealias ActivityStartupHelper = common.LoginGuard
