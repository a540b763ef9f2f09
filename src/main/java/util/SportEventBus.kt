package util

/** The sport pages' signals, common.SportEventBus, under the name the main screen imports. */
typealias SportEventBus = common.SportEventBus
