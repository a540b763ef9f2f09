/*
 * Suspending wrapper returning the repository's getInfo Resource; GetInfoCoroutine runs it on the
 * IO dispatcher.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.UserInfo

class GetInfoResourceCoroutine(
    private val model: AccountViewModel
) {
    suspend operator fun invoke(): Resource<UserInfo> {
        return model.accountRepository.getInfo()
    }
}
