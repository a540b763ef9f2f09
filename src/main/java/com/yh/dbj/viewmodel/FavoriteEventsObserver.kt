/*
 * Adapts a MediatorLiveData into a plain callback, so each nullable FavoriteEventsData delivered
 * becomes its value.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.yh.dbj.bean.FavoriteEventsData

class FavoriteEventsObserver(private val thisApply: MediatorLiveData<FavoriteEventsData>) : (FavoriteEventsData?) -> Unit {

    override fun invoke(data: FavoriteEventsData?) {
        thisApply.value = data
    }

}
