/*
 * Sets up and serves the OB sport platform for the sport screens. init fetches the domain list and
 * stores its first entry in shared preferences. getUnSettledBetRecordList reads that stored domain
 * back and emits null if it is absent, so init must succeed first. getSportCount turns the menu
 * counts from the server into a map from match group to sport type to count, caches a total for
 * each group and publishes the map through sportCountLiveData. placeBet checks its inputs and then
 * hands them to single or combo betting along with the stored odds-acceptance setting.
 */
package com.yh.dbj.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.DateTypeSelectLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n5.BetTypeContainerAdapter.BetTypeContainer
import n8.MaintenanceEvent
import n8.Result
import n8.SportCountCache
import o6.CommunalRepository
import e8.SportViewModelContract
import f6.SportSettingDao

/**
 * Ob体育 ViewModel
 */
class ObSportViewModel(
    private val communalRepository: CommunalRepository,
    override val sportSettingDao: SportSettingDao
) :
    ViewModel(),
    SportViewModelContract {

    /**
     * 体育协程作用域
     */
    override val sportViewModelScope = viewModelScope

    /**
     * 体育平台
     */
    override val sportPlatform = SportPlatform.OB

    /**
     * 各赛事分组下球类的数量
     */
    private val _sportCountLiveData = MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>()
    /**
     * Read-only view of the counts map: the outer key is the match group and the inner map holds
     * the count for each sport type.
     */
    override val sportCountLiveData: LiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>
        get() = _sportCountLiveData

    /**
     * 获取体育域名并保存
     */
    override suspend fun init(): Boolean {
        // The request runs on the IO dispatcher, and its result is checked back on the caller's
        // context.
        val response = withContext(Dispatchers.IO) {
            communalRepository.getDomainList()
        }
        return when (response.status) {
            Result.Status.SUCCESS -> {
                // Only the first domain is used. A null anywhere in the data chain, or an empty
                // list, gives null here.
                val domain = response.data?.data?.getOrNull(0)

                // A null or empty domain returns false without writing, so any domain stored
                // earlier stays in place.
                if (domain.isNullOrEmpty()) {
                    return false
                }
                // getUnSettledBetRecordList reads this same key before loading records.
                sharedPreferencesManager.putString("KEY_OB_SPORT_DOMAIN", domain)
                true
            }

            else -> {
                // A MaintenanceEvent is posted only for code -30004, with an empty string when no
                // maintenance time is sent. All other failures just return false.
                if (response.code == -30004){
                    LiveEventBus.get(MaintenanceEvent::class.java).post(MaintenanceEvent(
                        SportPlatform.OB, SportState.MAINTENANCE, response.data?.maintenanceTime ?: ""
                    ))
                }
                false
            }
        }
    }

    /**
     * 体育游戏信息
     */
    override var forwardGame: ForwardGame? = null

    /**
     * 体育赛事显示模式
     */
    val sportSelector: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 获取球类的对应数量
     */
    override fun getSportCount(currentSportType: SportType) {
        // The work is launched in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                communalRepository.getSportCount()
            }

            // A new map is built on every call. On failure or null data an empty map is still
            // cached and posted, which clears the earlier counts.
            val newMap: HashMap<MatchGroup, HashMap<SportType, Int>> = hashMapOf()
            when (response.status) {
                Result.Status.SUCCESS -> {
                    val menuInitResponse = response.data
                    if (menuInitResponse != null) {
                        for (menuInitResult in menuInitResponse) {
                            when (menuInitResult.menuType) {
                                // Rolling-ball sub-items are looked up by menuId as given. Ids
                                // with no ObSportType match are skipped.
                                ObMatchGroup.ROLLING_BALL.id -> {
                                    menuInitResult.subList.takeIf { it.isNotEmpty() }?.forEach {
                                        ObSportType.fromId(it.menuId)?.sportType?.let { sportType ->
                                            newMap.setMatchGroupCountMap(
                                                MatchGroup.ROLLING_BALL, sportType, it.count
                                            )
                                        }
                                    }
                                }

                                ObMatchGroup.TODAY.id -> {
                                    menuInitResult.subList.takeIf { it.isNotEmpty() }?.forEach {
                                        // 200 is subtracted before the lookup, so menuId 201 is
                                        // looked up as fromId(1).
                                        ObSportType.fromId(it.menuId - 200)?.sportType?.let { sportType ->
                                            newMap.setMatchGroupCountMap(
                                                MatchGroup.TODAY, sportType, it.count
                                            )
                                        }
                                    }
                                }

                                ObMatchGroup.EARLY.id -> {
                                    menuInitResult.subList.takeIf { it.isNotEmpty() }?.forEach {
                                        // 300 is subtracted in the same way, so menuId 305 becomes
                                        // fromId(5).
                                        ObSportType.fromId(it.menuId - 300)?.sportType?.let { sportType ->
                                            newMap.setMatchGroupCountMap(
                                                MatchGroup.EARLY, sportType, it.count
                                            )
                                        }
                                    }
                                }

                                ObMatchGroup.CHAMPION.id -> {
                                    if (menuInitResult.subList.isNotEmpty()) {
                                        menuInitResult.subList.forEach {
                                            // Champion entries are matched by field1 through
                                            // fromApiResponseId instead of by menuId.
                                            ObSportType.fromApiResponseId(it.field1)?.sportType?.let { sportType ->
                                                newMap.setMatchGroupCountMap(
                                                    MatchGroup.CHAMPION, sportType, it.count
                                                )
                                            }
                                        }

                                        // This runs once, after every champion entry has been
                                        // added, and only when the champion sub-list is non-empty.
                                        checkChampionSportType(newMap)
                                    }
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }

            // 体育Tab数量缓存
            SportCountCache.saveCount(sportPlatform, currentSportType, HashMap(newMap.mapValues { it.value.values.sum() }))
            // The cache above keeps one total for each group, so {TODAY: {A: 3, B: 4}} is stored
            // as {TODAY: 7}. viewModelScope runs on the main dispatcher, so value is set directly.
            _sportCountLiveData.value = newMap
        }
    }

    override fun <T : BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        // pinnedBetTypeMap is the receiver handed to the comparator. sortWith sorts the caller's
        // list in place.
        with(pinnedBetTypeMap) {
            betTypeContainerDataList.sortWith { first, second ->
                compareByPinnedBetType(this, first, second)
            }
        }
    }

    /**
     * The builder runs in viewModelScope's context while the LiveData is observed.
     */
    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> = liveData(viewModelScope.coroutineContext) {
        val domain = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
        // When no domain is stored, for example before init has succeeded, null is emitted at
        // once.
        if (domain.isNullOrEmpty()) {
            return@liveData emit(null)
        }
        // Asks for the seven-day range starting at 0. If the result is null, nothing is emitted at
        // all.
        handleBetListWhetherMoreThanTwoPages(DateTypeSelectLayout.DateType.TYPE_SEVEN_DAYS, 0)?.let {
            // Emits a sorted copy of the records made with UnSettledBetRecordComparator.
            it.sortedWith(UnSettledBetRecordComparator()).let {
                emit(it)
            }
        }
    }

    override fun placeBet(
        eventOddInfoList: List<EventOddInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        activity: FragmentActivity
    ): LiveData<Result<List<BetPendingOrder>>> {
        // Mode 0 opens the preferences file as private to the app.
        val sp = activity.getSharedPreferences("sport_setting", 0)
        // Both lists must be non-empty. Otherwise placeBetEmpty runs inside a liveData builder.
        if (eventOddInfoList.isNotEmpty() && betSettingList.isNotEmpty()) {
            return when (betWay) {
                // OBacceptOdds defaults to 1 when it is unset, and both single and combo bets read
                // the same key.
                BetWay.SINGLE -> singlePass(eventOddInfoList,betSettingList,sp?.getInt("OBacceptOdds", 1)!!)
                BetWay.COMBO -> betMultiple(eventOddInfoList,betSettingList,sp?.getInt("OBacceptOdds", 1)!!)
            }
        } else return liveData<Result<List<BetPendingOrder>>> { placeBetEmpty() }
    }
}
