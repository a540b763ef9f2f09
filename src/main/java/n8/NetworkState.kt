package n8

/** The network check, common.NetworkState, under the name these files import. */
typealias NetworkState = common.NetworkState
