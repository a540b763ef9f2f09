/*
 * Backs a sports-betting screen by wrapping suspend calls in LiveData builders or viewModelScope
 * coroutines, with network work moved onto the IO dispatcher. Opening the game fetches a launch
 * URL and saves the token, nickname and apiSrc query parameters to shared preferences. Cash-out
 * maps the server's status code to a success flag plus an optional message, and one code triggers
 * two follow-up requests. Several members only delegate to the contract's default implementations.
 */
package com.yh.dbj.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.request.ob.ObStatusCode
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.ob.CashOutStatusResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo
import contract.SportViewModelContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.Resource
import app.core.Resource.ResourceStatus
import repository.GamesRepository

class ObSportViewModel(
    override val api: ApiService,
    override val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel(), SportViewModelContract {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val gamesRepository = GamesRepository(api, sharedPreferencesManager, ioDispatcher)
    override val apiPageStartIndex = 1

    override fun forwardGameAndGetBalance(
        callback: () -> Unit
    ) {
        super<SportViewModelContract>.forwardGameAndGetBalance(callback)
    }

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> =
        liveData(viewModelScope.coroutineContext) {
            val cashOutLatestStatusCodeRes = withContext(ioDispatcher) {
                cashOutResource(betRecord)
            }

            // Only the listed codes produce a value. Any other code, or a failed status lookup in
            // the first branch, ends the builder without emitting anything.
            when (cashOutLatestStatusCodeRes.code) {

                // For this code the latest cash-out order is looked up and its detail fetched, and
                // only the detail call's status decides the flag.
                ObStatusCode.CODE_400524.code -> {
                    val cashOutStatusRes = withContext(ioDispatcher) {
                        cashOutStatusResource()
                    }
                    if (cashOutStatusRes.status == ResourceStatus.SUCCESS) {
                        // Only the first entry is used. A null or empty list gives a null orderNo,
                        // which is still passed to the detail request.
                        val cashOutStatusResponse: CashOutStatusResponse? = cashOutStatusRes.data?.firstOrNull()
                        val orderNo = cashOutStatusResponse?.orderNo
                        val cashOutDetailRes = withContext(ioDispatcher) {
                            cashOutDetailResource(orderNo, betRecord = betRecord)
                        }
                        if (cashOutDetailRes.status == ResourceStatus.SUCCESS) {
                            emit(Pair(true, null))
                        } else {
                            emit(Pair(false, ObStatusCode.CODE_401038.desc))
                        }
                    }
                }
                ObStatusCode.CODE_400476.code -> {
                    emit(Pair(false, ObStatusCode.CODE_400476.desc))
                }
                ObStatusCode.CODE_400527.code -> {
                    emit(Pair(false, ObStatusCode.CODE_400527.desc))
                }
                ObStatusCode.CODE_400531.code -> {
                    emit(Pair(false, ObStatusCode.CODE_400531.desc))
                }
                ObStatusCode.CODE_400537.code -> {
                    emit(Pair(false, ObStatusCode.CODE_400537.desc))
                }
                // This code is reported as success with no message, the same result the detail
                // branch gives.
                ObStatusCode.CODE_400496.code -> {
                    emit(Pair(true, null))
                }
                ObStatusCode.CODE_400500.code -> {
                    emit(Pair(false, ObStatusCode.CODE_400500.desc))
                }
            }

        }

    // Stores the token, member code and domain carried in the game URL.
    override suspend fun forwardGameResource(): Resource<ForwardGame> =
        withContext(Dispatchers.IO) {
            // The three ids are fixed, so every call requests the same game.
            gamesRepository.fetchForwardGame(
                gameType = 39,
                gameId = 73,
                gameCode = 0
            )
        }.also { sportGameRes ->
            if (sportGameRes.status == ResourceStatus.SUCCESS) {
                sportGameRes.data?.run {
                    val rawUneditedUrl = gameUrl
                    val uri = Uri.parse(rawUneditedUrl.replace("/#", ""))
                    val token = uri.getQueryParameter("token")
                    val nickName = uri.getQueryParameter("nickname")
                    val apiSrc = uri.getQueryParameter("apiSrc")
                    // Each key is written only when its parameter is present, so a missing
                    // parameter leaves any value stored earlier in place.
                    token?.let {
                        sharedPreferencesManager.putString(
                            "KEY_OB_SPORT_TOKEN",
                            it
                        )
                    }
                    nickName?.let {
                        sharedPreferencesManager.putString(
                            "KEY_OB_SPORT_MEMBER_CODE",
                            it
                        )
                    }
                    apiSrc?.let {
                        sharedPreferencesManager.putString(
                            "KEY_OB_SPORT_DOMAIN",
                            it
                        )
                    }
                }
            }
        }

    override fun forwardGame(): LiveData<Resource<ForwardGame?>> =
        liveData(viewModelScope.coroutineContext) {
            // The builder runs when the LiveData gains an active observer, so the request and the
            // preference writes happen at that point, not when forwardGame is called.
            emit(forwardGameResource())
        }

    override fun getAllCombo(): List<EventOddInfo>? = super.getAllCombo()

    override fun getBalance(): LiveData<Double> = liveData(viewModelScope.coroutineContext) {
            // A null balance emits nothing, so observers keep their last value, or none at all.
            getBalanceResource()?.let { emit(it) }
        }

    override fun getBalanceResource(callback: (latestBalance: Double?) -> Unit) {
        // Tied to viewModelScope, so the fetch is cancelled when the ViewModel is cleared and the
        // callback may then never run.
        viewModelScope.launch {
            fetchBalance(callback)
        }
    }

    override fun copyBetValue(
        newBetSettings: List<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        // Lists of different sizes leave the new settings untouched. Equal sizes do not guarantee
        // matching ids, and a new setting with no match keeps its own value.
        if (newBetSettings.size != oldBetSettings.size) return
        // Every pair is compared, and each match overwrites, so with duplicate ids the last
        // matching old entry wins. For example, new [id1, id2] and old [id2 = 5, id1 = 3] give id1
        // = 3 and id2 = 5.
        newBetSettings.forEach { newBetSetting ->
            oldBetSettings.forEach { oldBetSetting ->
                if (newBetSetting.id == oldBetSetting.id) {
                    newBetSetting.betValue = oldBetSetting.betValue
                }
            }
        }
    }
}
