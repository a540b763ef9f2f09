/*
 * Emits one loading Resource, built with an empty message, into the receiving LiveData scope.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.sport.BetPendingOrder
import app.core.Resource

private suspend fun LiveDataScope<Resource<List<BetPendingOrder>>>.placeBetBlock() {
    val resource = Resource.loading<List<BetPendingOrder>>("")
    emit(resource)
}
