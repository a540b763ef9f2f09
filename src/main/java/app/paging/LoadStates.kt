package app.paging

import androidx.paging.LoadState
import androidx.paging.LoadType

/**
 * Holds the load state of each [LoadType]: [refresh], [prepend] and [append].
 *
 * @property refresh The loading state for refresh operations
 * @property prepend The loading state for prepend operations
 * @property append The loading state for append operations
 *
 * @see LoadState
 * @see LoadType
 */
data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
) {
    /**
     * Returns the load state for the specified load type.
     *
     * @param type The LoadType to query (REFRESH, PREPEND, or APPEND)
     * @return The load state for the specified load type
     */
    fun getState(
        type: LoadType,
    ): LoadState =
        when (type) {
            // The when is an expression, so it must cover every LoadType; adding a new LoadType
            // fails to compile here until it is handled.
            LoadType.REFRESH -> refresh
            LoadType.PREPEND -> prepend
            LoadType.APPEND -> append
        }

    /**
     * Creates a new LoadStates with the specified load type updated to the given state.
     *
     * This is an immutable operation that returns a new instance.
     *
     * @param type The LoadType to update (REFRESH, PREPEND, or APPEND)
     * @param state The new LoadState state for the specified load type
     * @return A new LoadStates with the updated state
     */
    fun withState(
        type: LoadType,
        state: LoadState,
    ): LoadStates =
        when (type) {
            // copy replaces only the named field; the other two states carry over unchanged and
            // this instance is left as it is.
            LoadType.REFRESH -> copy(refresh = state)
            LoadType.PREPEND -> copy(prepend = state)
            LoadType.APPEND -> copy(append = state)
        }

    /**
     * EMPTY is built once and shared by all callers; withState on it returns a copy, so the shared
     * value never changes.
     */
    companion object {
        /**
         * Initial LoadStates, with every load type in the same starting state.
         */
        val EMPTY =
            LoadStates(
                refresh = LoadState.NotLoading(endOfPaginationReached = false),
                prepend = LoadState.NotLoading(endOfPaginationReached = false),
                append = LoadState.NotLoading(endOfPaginationReached = false),
            )
    }
}
