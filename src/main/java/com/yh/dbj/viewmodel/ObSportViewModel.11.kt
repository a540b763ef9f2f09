/*
 * Connects the sport screen's contract calls to the OB repository and to the shared logic in the
 * contract. Launch-style methods start work in viewModelScope and report back through callbacks or
 * LiveData. Suspend lookups move the repository call to Dispatchers.IO and turn the Resource
 * status into a value, a fallback or null. Bet type names come from the original response objects
 * and become an empty string when the object is not the expected OB type.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.ob.GetOrderListResponse
import com.yh.dbj.bean.response.ob.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import e8.SportViewModelContract
import g6.SportSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import m5.AppConfig
import n8.ComboManager2
import n8.NetworkState
import app.core.Resource
import o6.ObRepository
import v6.BulletinAnnouncement

// This excerpt holds one part of the ObSportViewModel class. It covers the
// favourite-event removal, balance and bulletin lookups, bet type naming,
// and startup initialisation. The members it uses from other parts are:
// private fun bulletinAnnouncementError(resource: Resource<ObBulletinResponse>): BulletinAnnouncement
// private fun bulletinAnnouncementSuccess(resource: Resource<ObBulletinResponse>): BulletinAnnouncement
// private fun getEventOddInfo(eventOddInfoList: List<EventOddInfo>, betMatch: QueryLatestMarketInfoResponse): EventOddInfo?
// fun getSharedPreferencesManager(): SharedPreferencesManager
// suspend fun init(): Boolean
class ObSportViewModel : ViewModel(), SportViewModelContract {

    /**
     * One repository instance serves both the balance lookup and the bulletin lookup below.
     */
    private val obRepository = ObRepository.getInstance(app)

    /**
     * Held by removeFavouriteEvent for the whole removal, so overlapping removal requests run one
     * after another.
     */
    private val mutex = Mutex()

    /**
     * The getter hands out this same instance, so callers observe and change one shared map of
     * favourites keyed by sport type.
     */
    private val favoriteEventsLiveData: MediatorLiveData<MutableMap<SportType, MutableList<Event>>> = MediatorLiveData()

    /** 收藏 Event 列表 */
    override fun getFavoriteEventsLiveData(): MediatorLiveData<MutableMap<SportType, MutableList<Event>>> = favoriteEventsLiveData

    /** 连串 */
    private val comboManager = ComboManager2

    /** 串單數量 */
    private val comboBetCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * The returned LiveData emits at most one value. When the network is down it emits nothing, so
     * observers get no result rather than false.
     */
    override fun removeFavouriteEvent(sportType: SportType, eventId: Long): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            mutex.withLock {
                // 网络关闭时不发送
                if (NetworkState.isConnected()) {
                    // The lock stays held while this IO call runs, so a second removal waits until
                    // the first has emitted.
                    val isRemove = withContext(Dispatchers.IO) { isRemoveFavouriteEvent(sportType, eventId) }

                    emit(isRemove)
                }
            }
        }
    }

    override fun getSportSetting(platform: SportPlatform): SportSetting? = super.getSportSetting(platform)

    override fun removePinnedBetType(key: String) = super.removePinnedBetType(key)

    override fun getComboManager(): ComboManager2 = comboManager

    override fun getComboBetCount(): MutableLiveData<Int> = comboBetCount

    override fun saveSortType(type: SortType) = super.saveSortType(type)

    override fun saveSportSetting(b: SportSetting) = super.saveSportSetting(b)

    override fun sortByName(type: SportType, list: MutableList<Event>): ArrayList<LeagueGroup> = super.sortByName(type, list)

    override fun sortByTime(type: SportType, list: MutableList<Event>): ArrayList<LeagueGroup> = super.sortByTime(type, list)

    /**
     * Runs in viewModelScope, so the work is cancelled if the view model is cleared before the
     * callback fires.
     */
    override fun forwardGame(callback: (Resource<ForwardGame>?) -> Unit) {
        viewModelScope.launch { loadForwardGame(callback) }
    }

    override fun getEventInfo(
            eventId: Long,
            sportType: SportType,
            matchGroup: MatchGroup,
            list: (List<Event>?) -> Unit,
            onResource: ((Resource<List<Event>>?) -> Unit)?,
            onDone: (() -> Unit)?,
    ) {
        viewModelScope.launch { loadEventInfo(onResource, onDone, eventId, list, sportType, matchGroup) }
    }

    /**
     * Only a SUCCESS status yields a number. Every other status gives null, and so does a success
     * that carries no data.
     */
    override suspend fun getBalanceResource(): Double? {
        val resource = withContext(Dispatchers.IO) { obRepository.getBalance() }
        return when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> resource.data?.amount
            else -> null
        }
    }

    /**
     * Unlike the balance lookup, a status that is neither success nor error still returns a value:
     * an empty announcement with both counts at zero.
     */
    override suspend fun getBulletinAnnouncement(): BulletinAnnouncement? {
        val resource = withContext(Dispatchers.IO) { obRepository.getBulletin() }
        return when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> bulletinAnnouncementSuccess(resource)
            Resource.ResourceStatus.ERROR -> bulletinAnnouncementError(resource)
            else -> BulletinAnnouncement(0, 0, emptyList())
        }
    }

    /**
     * Returns an empty string when the selection's original object is not a latest-market
     * response, or when no matching odd info is found in the list.
     */
    override fun getBetTypeName(eventOddInfoList: List<EventOddInfo>, selectionInfo: BetInfo.SelectionInfo, spaceSymbol: () -> String): String {
        val betMatch = selectionInfo.originalSelectionInfo
        if (betMatch !is QueryLatestMarketInfoResponse) return ""

        val eventOdd = getEventOddInfo(eventOddInfoList, betMatch) ?: return ""
        return super.betTypeName(eventOdd, selectionInfo, spaceSymbol)
    }

    override fun getBetTypeName(betOption: BetOption): String {
        return with(betOption) {
            val originalBetOption = originalBetOption
            if (originalBetOption !is GetOrderListResponse.Records.DetailList) return ""

            // For a rolling-ball bet with play name X the result is the match group name, then " |
            // ", then X. For any other group the builder is still empty, so the separator is
            // skipped and only X is returned.
            StringBuilder().apply {
                // 只有滾球才加標籤
                if (matchGroup == MatchGroup.ROLLING_BALL) {
                    append(matchGroup.matchGroupName)
                }
                if (isNotEmpty()) append(" | ")
                append(originalBetOption.playName)
            }.toString()
        }
    }

    /**
     * If the stored OB sport domain differs from the empty string, startup counts as already done
     * and init() is skipped. Otherwise the result of init() is passed to the callback.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (getSharedPreferencesManager().getString("KEY_OB_SPORT_DOMAIN") != "") {
                callback(true)
            } else {
                val b = init()
                callback(b)
            }
        }
    }

    // 类型不为 2 时范围直接拼在名称后，否则交给 onSuffix 回调
    private fun getBetTypeName(
            name: String?,
            prefix: String?,
            leftValue: String?,
            rightValue: String?,
            spaceSymbol: () -> String,
            onSuffix: (String) -> Unit,
    ): String {
        // Example with prefix A, name B and values 1 and 2. When languageType is not 2, the result
        // is A, the space symbol, B, then a space and "（1-2）". When languageType is 2, the result
        // is B followed by the space symbol, the prefix is ignored, and "(1:2)" goes to onSuffix
        // instead of being returned.
        val betTypeNameStringBuilder = StringBuilder()
        if (AppConfig.languageType != 2) {
            betTypeNameStringBuilder.append(prefix)
            betTypeNameStringBuilder.append(spaceSymbol())
            betTypeNameStringBuilder.append(name)
            // The range is added only when both values are non-empty. Otherwise the name stands
            // alone.
            if (!leftValue.isNullOrEmpty() && !rightValue.isNullOrEmpty()) {
                betTypeNameStringBuilder.append(" ")
                betTypeNameStringBuilder.append("\uff08$leftValue-$rightValue\uff09")
            }
        } else {
            betTypeNameStringBuilder.append(name)
            betTypeNameStringBuilder.append(spaceSymbol())
            if (!leftValue.isNullOrEmpty() && !rightValue.isNullOrEmpty()) {
                onSuffix("($leftValue:$rightValue)")
            }
        }
        return betTypeNameStringBuilder.toString()
    }

    /**
     * Returns 1 only when the bet exactly equals the maximum stake under Double equality. Any
     * other value, larger ones included, returns 0.
     */
    fun fullBetInput(betValue: Double, maxStakeAmount: Double): Int {
        if (betValue == maxStakeAmount) {
            return 1
        }
        return 0
    }
}
