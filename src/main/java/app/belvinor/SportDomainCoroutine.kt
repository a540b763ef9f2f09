/*
 * Resets to the first tab, then refreshes user info only when logged in.
 */
package app.belvinor

import com.yh.dbj.bean.AuthInfo

internal fun SportFragment.sportDomainCoroutine() {
    resetToFirstTab()
    if (AuthInfo.hasLogin(requireContext())) {
        getSportModel().refreshUserInfo()
    }
}
