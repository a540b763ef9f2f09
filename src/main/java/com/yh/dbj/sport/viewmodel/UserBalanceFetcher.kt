package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.ScaleConfig
import com.yh.dbj.bean.response.UserBalance

/**
 * 获取用户余额
 */
class UserBalanceFetcher(private val model: AccountViewModel) {
    suspend fun getUserBalance(): Resource<UserBalance> {
        val result = model.accountRepository.getUserBalance()
        // A missing balance, including from a failed request, resets scaleX to 0.0, and every
        // fetch overwrites it.
        ScaleConfig.scaleX = result.data?.balance ?: 0.0
        return result
    }
}
