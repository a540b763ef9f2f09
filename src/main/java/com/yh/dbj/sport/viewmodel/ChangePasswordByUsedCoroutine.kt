/*
 * Suspending wrapper that forwards both stored strings, in order, to the repository's
 * changePasswordByUsed and returns its Resource.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

class ChangePasswordByUsedCoroutine(
    private val model: AccountViewModel,
    private val first: String,
    private val second: String
) {
    suspend operator fun invoke(): Resource<String> {
        return model.accountRepository.changePasswordByUsed(first,second)
    }
}
