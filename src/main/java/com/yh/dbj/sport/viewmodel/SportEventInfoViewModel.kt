package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SignalrSportsSupportUtil
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The event page: the event itself, its related events, its live detail and odds. The platform's
 * view model is bound by the page ([bindSportViewModel]).
 */
class SportEventInfoViewModel(internal val pandaRemoteSource: PandaRemoteSource) : ViewModel() {

    /** Live scores pushed by the support hub; set by member injection once built. */
    lateinit var sportsSupportUtil: SignalrSportsSupportUtil

    lateinit var sportViewModel: SportViewModel2
        private set

    val eventLiveData = MutableLiveData<Event?>()
    val relatedEventsLiveData = MutableLiveData<List<Event>>()
    val liveDetailLiveData = MutableLiveData<ArrayList<GameLiveDetail.Live>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /** String resource of the last failure. */
    val errorLiveData = MutableLiveData<Int>()

    fun bindSportViewModel(sportViewModel: SportViewModel2) {
        this.sportViewModel = sportViewModel
    }

    /** Loads the event [id] of the platform and posts it (null when it is gone) with the anchor's logos. */
    fun getEvent(platform: SportPlatform, bundle: AnchorBundle, id: Long, event: Event) {
        sportViewModel.getEventInfo(
            id, event.sportType, event.matchGroup,
            EventByIdSelector(platform, bundle, this, id), null, null
        )
    }

    fun getRelatedEventList(event: Event): Job = viewModelScope.launch {
        RelatedEventLoader(event, this@SportEventInfoViewModel).load()
    }

    /** The related events the page lists. */
    fun applyRelatedEvents(events: List<Event>) {
        relatedEventsLiveData.postValue(events)
    }

    /** The odds of the event's markets (PANDA). */
    fun getMatchDetailEvent(event: Event): LiveData<Resource<List<GetMatchOddsInfoResponse>>> =
        liveData(viewModelScope.coroutineContext) {
            emit(MatchOddsFetcher(this@SportEventInfoViewModel, event).fetch())
        }
}
