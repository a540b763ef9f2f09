/*
 * Wraps a MediatorLiveData as a plain function, so each call sets its argument as the current
 * value.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.yh.dbj.bean.FavoriteEventsData

class FavoriteEventsSetter(private val liveData: MediatorLiveData<FavoriteEventsData>) :
    Function1<FavoriteEventsData, Unit> {
    override fun invoke(p1: FavoriteEventsData) {
        liveData.value = p1
    }
}
