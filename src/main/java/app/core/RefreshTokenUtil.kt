package app.core

import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Renews the access token with the saved login's refresh token when a request comes back 401/403
 * (AuthInterceptor2). Requests failing together wait for one renewal; the new access, agent and
 * refresh tokens replace the old ones in "pref_dbj".
 */
class RefreshTokenUtil(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val communalRepository: CommunalRepository
) {

    private val mutex = Mutex()

    suspend fun refreshToken() {
        val tokenBefore = sharedPreferencesManager.getToken()
        mutex.withLock {
            // another request renewed it while this one waited
            if (sharedPreferencesManager.getToken() != tokenBefore) return
            val login = sharedPreferencesManager.getLogin() ?: return
            val refreshToken = login.refreshToken
            if (refreshToken.isNullOrEmpty()) return
            val result = communalRepository.refreshToken(refreshToken)
            val tokens = result.data
            if (result.status != Resource.ResourceStatus.SUCCESS || tokens == null) return
            sharedPreferencesManager.putString("key_token", tokens.accessToken)
            sharedPreferencesManager.putString("key_agent_token", tokens.agentAccessToken)
            sharedPreferencesManager.saveLogin(
                login.copy(token = tokens.accessToken, agentToken = tokens.agentAccessToken, refreshToken = tokens.refreshToken)
            )
        }
    }
}
