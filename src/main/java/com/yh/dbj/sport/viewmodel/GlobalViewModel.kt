package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.SportCountStore
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SportPlatform

/**
 * App-wide state that every screen shares: log-in, user, balance, unread counts, the selected
 * tab, the combo stake and a refresh event. Each screen gets its own instance through
 * [GlobalViewModelFactory], but the data lives in the companion, so what one screen posts the
 * others observe.
 */
class GlobalViewModel : ViewModel() {

    val balance: MutableLiveData<Double?> get() = balanceData
    val balanceLiveData: MutableLiveData<Double?> get() = balanceData
    fun balanceLiveData(): MutableLiveData<Double?> = balanceData

    /** The balance a platform transfer ends with. */
    fun getResultLiveData(): MutableLiveData<Double?> = balanceData

    fun loginData(): MutableLiveData<Login?> = loginLiveData
    val loginLiveData: MutableLiveData<Login?> get() = Companion.loginLiveData

    /** The account's balance as the home and mine pages show it. */
    val userBalanceLiveData: MutableLiveData<UserBalance> get() = userBalanceData
    fun getUserBalance(): MutableLiveData<UserBalance> = userBalanceData

    /** The balance the sport pages show; cleared at log-out. */
    val oddsLiveData: MutableLiveData<Double?> get() = balanceData
    val userInfo: MutableLiveData<UserInfo?> get() = userInfoData

    val unreadCountLiveData: MutableLiveData<UnreadCount> get() = unreadCountData
    val unreadCount: MutableLiveData<UnreadCount> get() = unreadCountData
    val globalRemark: MutableLiveData<UnreadCount> get() = unreadCountData

    /** The main screen's tab to show; MainActivity switches to it. */
    val selectPageLiveData: MutableLiveData<SelectPage> get() = selectPageData
    val selectPage: MutableLiveData<SelectPage> get() = selectPageData

    /** Each response body the app receives; screens that show log-in state refresh on it. */
    val refreshDataEvent: MutableLiveData<String> get() = refreshData

    val totalStakeLiveData: MutableLiveData<Double> get() = totalStakeData
    fun setTotalStake(total: Double) {
        totalStakeData.postValue(total)
    }

    /** Ids of the platform's favourite events. */
    fun listFavoriteEvents(sportPlatform: SportPlatform): List<String> =
        SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventsLiveData(sportPlatform).value
            ?.map?.values?.flatten()?.map { it.id.toString() }
            ?: emptyList()

    companion object {
        private val balanceData = MutableLiveData<Double?>()
        private val loginLiveData = MutableLiveData<Login?>()
        private val userInfoData = MutableLiveData<UserInfo?>()
        private val unreadCountData = MutableLiveData<UnreadCount>()
        private var selectPageData = MutableLiveData<SelectPage>()
        private val refreshData = MutableLiveData<String>()
        private val totalStakeData = MutableLiveData<Double>()
        private val userBalanceData = MutableLiveData<UserBalance>()

        /** Called by LoggingInterceptor with every response body (on OkHttp's thread). */
        @JvmStatic
        fun update(body: String) {
            refreshData.postValue(body)
        }

        /** Forgets the user's data (platform maintenance): log-in, user, balance and counts. */
        @JvmStatic
        fun reset() {
            loginLiveData.postValue(null)
            userInfoData.postValue(null)
            balanceData.postValue(null)
            totalStakeData.postValue(0.0)
        }

        /** Before the app restarts: [reset], and the main screen goes back to its first tab. */
        @JvmStatic
        fun clear() {
            reset()
            selectPageData.postValue(SelectPage(0))
        }

        internal val sharedSelectPage: MutableLiveData<SelectPage> get() = selectPageData

        /** Drops a tab request left from an earlier main screen. */
        internal fun dropSelectPage() {
            selectPageData = MutableLiveData()
        }
        internal val sharedLogin: MutableLiveData<Login?> get() = loginLiveData
    }
}
