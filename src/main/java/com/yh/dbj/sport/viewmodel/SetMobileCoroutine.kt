/*
 * Carries three strings and, when invoked, forwards them in order to the repository's setMobile,
 * returning its SetMobileResult Resource unchanged.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.SetMobileResult

class SetMobileCoroutine(
    private val model: AccountViewModel,
    private val first: String,
    private val second: String,
    private val third: String
) {
    suspend operator fun invoke(): Resource<SetMobileResult> {
        return model.accountRepository.setMobile(first,second,third)
    }
}
