/*
 * Holds four strings from construction and, when invoked, hands them in the same order to the
 * repository's changePwdVGeeValid, returning its ChangePwdVGeeValidKey Resource as is.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.ChangePwdVGeeValidKey

class ChangePwdVGeeValidCoroutine(
    private val model: AccountViewModel,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
) {
    suspend operator fun invoke(): Resource<ChangePwdVGeeValidKey> {
        return model.accountRepository.changePwdVGeeValid(first,second,third,fourth)
    }
}
