/*
 * Suspending wrapper that forwards its three strings, in constructor order, to the repository's
 * changeSignName and returns the resulting Resource.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

class ChangeSignNameCoroutine(
    private val model: AccountViewModel,
    private val first: String,
    private val second: String,
    private val third: String
) {
    suspend operator fun invoke(): Resource<String> {
        return model.accountRepository.changeSignName(first,second,third)
    }
}
