/*
 * Carries four strings and, on invoke, passes them in constructor order to the repository's
 * setAgentTransferPassword, returning its Resource without inspecting it.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

class SetAgentTransferPasswordCoroutine(
    private val model: AccountViewModel,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    suspend operator fun invoke(): Resource<String> {
        return model.accountRepository.setAgentTransferPassword(first,second,third,fourth)
    }
}
