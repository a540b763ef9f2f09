package com.yh.dbj.bean

import android.content.Context
import app.core.SharedPreferencesManager

/**
 * Log-in state for callers that hold only a Context: someone is logged in while the app's
 * preferences ("pref_dbj", the ones AppModule hands to SharedPreferencesManager) hold a token.
 */
object AuthInfo {
    fun hasLogin(context: Context): Boolean =
        SharedPreferencesManager(context.getSharedPreferences("pref_dbj", Context.MODE_PRIVATE)).isLoggedIn
}
