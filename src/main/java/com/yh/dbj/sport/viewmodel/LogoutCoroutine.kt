package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.SharedPreferencesManager

/**
 * 退出登录. With no saved login, logout is still sent, with an empty refresh token.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AccountViewModel.logoutCoroutine(sharedPreferencesManager: SharedPreferencesManager): Resource<Any> {
    val refreshToken: String = sharedPreferencesManager.getLogin()?.refreshToken ?: ""
    return accountRepository.logout(refreshToken) as Resource<Any>
}
