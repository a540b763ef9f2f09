/*
 * Clears the refresh-pending flag after a 200 ms delay.
 */
package app.belvinor

import kotlinx.coroutines.delay

internal suspend fun SportFragment.hideLoadingCoroutine() {
    delay(200)

    setRefreshPending(false)
}
