package app.core

/**
 * Ends the user's session on this device: the match-event and chat-room SignalR connections are stopped
 * and the stored log-in and user are dropped (a log-out, or a forced one before the app restarts).
 */
object SessionRestarter {

    fun clearSession(
        sharedPreferencesManager: SharedPreferencesManager,
        signalrHubClient: SignalrHubClient,
        signalRChatClient: SignalRChatClient
    ) {
        signalrHubClient.stopConnection()
        signalRChatClient.stopConnection()
        sharedPreferencesManager.saveLogin(null)
        sharedPreferencesManager.putString("key_token", null)
        sharedPreferencesManager.saveUserInfo(null)
    }

    fun clear(
        sharedPreferencesManager: SharedPreferencesManager,
        signalrHubClient: SignalrHubClient,
        signalRChatClient: SignalRChatClient
    ) = clearSession(sharedPreferencesManager, signalrHubClient, signalRChatClient)

    /** After a log-out the app goes on as a guest: the match events (public) are connected again. */
    fun restart(
        sharedPreferencesManager: SharedPreferencesManager,
        signalrHubClient: SignalrHubClient,
        signalRChatClient: SignalRChatClient
    ) {
        clearSession(sharedPreferencesManager, signalrHubClient, signalRChatClient)
        signalrHubClient.startConnection()
    }
}
