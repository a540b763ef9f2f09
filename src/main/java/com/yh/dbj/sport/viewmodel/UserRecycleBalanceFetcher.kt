/*
 * Returns the repository's recycle balance as is and, unlike UserBalanceFetcher, leaves
 * ScaleConfig.scaleX untouched.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.UserBalance

/**
 * 获取回收余额
 */
class UserRecycleBalanceFetcher(private val model: AccountViewModel) {
    suspend fun getUserRecycleBalance(): Resource<UserBalance> = model.accountRepository.getUserRecycleBalance()
}
