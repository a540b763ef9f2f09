/*
 * Supplies a LiveData block with extra account info: the cached copy first if requested and
 * present, then the repository result, saved to the cache only when successful with data.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Resource
import com.yh.dbj.bean.response.MyExtraInfo

class GetMyExtraInfoCoroutine(
    private val fromCache: Boolean,
    private val model: AccountViewModel
) : suspend (LiveDataScope<Resource<MyExtraInfo>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<MyExtraInfo>>) {
        if (fromCache) {
            val info = model.sharedPreferencesManager.getMyExtraInfo()
            if (info != null) {
                scope.emit(Resource.success(info))
            }
        }
        // Called in the block's own context, without the IO switch that GetInfoCoroutine uses.
        val resource = model.accountRepository.getMyExtraInfo()
        if (resource.status == Resource.ResourceStatus.SUCCESS && resource.data != null) {
            model.sharedPreferencesManager.saveMyExtraInfo(resource.data)
        }
        scope.emit(resource)
    }
}
