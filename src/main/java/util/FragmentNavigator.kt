package util

/** The FastCardV2 deposit shortcut, app.core.DepositShortcutManager, under the name these screens import. */
typealias FragmentNavigator = app.core.DepositShortcutManager
