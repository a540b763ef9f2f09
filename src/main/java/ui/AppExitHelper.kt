package ui

/** The app-exit flag, fragment.AppExitHelper, under the name the floating window service imports. */
typealias AppExitHelper = fragment.AppExitHelper
