/*
 * Saves a successful, non-null football support body for the platform and the result's events,
 * updates each event it names, then posts true to supportLiveData; other statuses or a null body
 * change nothing.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.constant.SportPlatform

/**
 * 足球支持信息回调处理。
 */
internal class FootballSupportHandler(
    private val platform: SportPlatform,
    private val model: SportViewModel,
    private val list: List<Event>,
) : (SportViewModel2.FootballGameResult) -> Unit {
    override fun invoke(result: SportViewModel2.FootballGameResult) {
        val resource = result.resource
        val events = result.events

        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                val body = resource.data
                if (body != null) {
                    SportCountStore.saveFootballSupportInfo(platform, events, body)

                    // Lookup compares each event id with gameInfoId parsed by toLongOrNull, so a
                    // non-numeric id never matches and an OtherEventImp is used; every call
                    // receives the full body rather than the single entry s.
                    body.forEach { s ->
                        SportCountStore.updateFootballSupport(
                            list.find { it.getId() == s.gameInfoId.toLongOrNull() } ?: OtherEventImp(),
                            platform, body
                        )
                    }
                    model.supportLiveData.postValue(true)
                }
            }

            else -> {}
        }
    }
}
