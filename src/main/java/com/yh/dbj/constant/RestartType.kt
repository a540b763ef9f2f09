package com.yh.dbj.constant

/**
 * Why the app restarts its main screen. The remote sources post it in a RestartTypeLiveEvent when
 * the server ends the session, the account screens when the password changes, and
 * AppLifecycleManager passes it to the main screen under the "KEY_RESTART_FROM" extra.
 */
enum class RestartType {
    RESTART_DUE_TO_ANOTHER_USER_LOGIN,
    RESTART_DUE_TO_EXPIRED_TOKEN,
    RESTART_DUE_TO_EXPIRED_TOKEN2,
    RESTART_DUE_TO_INVALID_TOKEN,
    RESTART_DUE_TO_CHANGE_PASSWORD,
    RESTART_DUE_TO_AGENT_TOKEN_EXPIRED,
    RESTART_DUE_TO_CHANGE_LOCALE
}
