/*
 * Feeds a LiveData block with the user profile: optionally the cached copy, then a repository
 * result fetched on the IO dispatcher, which is saved to the cache before it is emitted.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Resource
import com.yh.dbj.bean.response.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetInfoCoroutine(
    private val fromCache: Boolean,
    private val model: AccountViewModel,
) : suspend (LiveDataScope<Resource<UserInfo>>) -> Unit {
    // Emits the cached user first when asked to, then the fresh result.
    override suspend fun invoke(scope: LiveDataScope<Resource<UserInfo>>) {
        if (fromCache) {
            val user = model.sharedPreferencesManager.getUserInfo()
            if (user != null) {
                scope.emit(Resource.success(user))
            }
        }
        val resource = withContext(Dispatchers.IO) {
            GetInfoResourceCoroutine(model).invoke()
        }

        // Failures and successes with null data leave the cache as it was, yet are still emitted
        // to observers.
        if (resource.status == Resource.ResourceStatus.SUCCESS && resource.data != null) {
            model.sharedPreferencesManager.saveUserInfo(resource.data)
        }
        scope.emit(resource)
    }
}
