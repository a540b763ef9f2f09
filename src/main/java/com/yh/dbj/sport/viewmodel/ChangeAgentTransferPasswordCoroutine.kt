/*
 * Suspending wrapper that passes both strings, in constructor order, to the repository's
 * changeAgentTransferPassword and returns its Resource.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

class ChangeAgentTransferPasswordCoroutine(
    private val model: AccountViewModel,
    private val first: String,
    private val second: String
) {
    suspend operator fun invoke(): Resource<String> {
        return model.accountRepository.changeAgentTransferPassword(first,second)
    }
}
