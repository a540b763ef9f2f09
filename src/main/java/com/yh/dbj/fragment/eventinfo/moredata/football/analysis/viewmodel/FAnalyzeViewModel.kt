/*
 * Loads the football live detail for the analysis page and turns a list of past matches into win,
 * draw and loss percentages and an HTML summary line. getLiveDetail runs its request on the IO
 * dispatcher inside a LiveData bound to viewModelScope. The two list helpers keep no state and
 * read only each entry's result.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.res.StringIds
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult.MatchOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 足球分析 ViewModel。
 *
 * 负责足球对战成绩统计（胜平负比率、战绩摘要），以及足球滚球详情读取。
 */
class FAnalyzeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * 读取足球滚球详情，请求成功且有数据时发出。
     */
    fun getLiveDetail(gameId: Long, source: Int): LiveData<GameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        // The block suspends here while the request runs off the main thread, then resumes in the
        // LiveData's context to emit.
        val response = withContext(Dispatchers.IO) {
            remoteSource.getGameLiveDetailFootball(gameId, source)
        }
        // On failure or null data nothing is emitted.
        if (response.status == Resource.ResourceStatus.SUCCESS) {
            response.data?.let { emit(it) }
        }
    }

    /**
     * 胜、平、负场次占比（百分比，取整）。负的占比取余数，三项之和为 100；空列表三项皆为 0。
     */
    fun getResultRates(matchHistoryList: List<MatchHistoryVO>): Triple<Int, Int, Int> {
        val total = matchHistoryList.size
        // The early return avoids dividing by zero.
        if (total == 0) return Triple(0, 0, 0)
        val winCount = matchHistoryList.count { it.result == MatchOutcome.WIN }
        val drawCount = matchHistoryList.count { it.result == MatchOutcome.DRAW }
        // Integer division truncates, and the loss share absorbs the rounding: 3 wins, 2 draws and
        // 2 losses out of 7 give 42, 28 and 30.
        val winRate = winCount * 100 / total
        val drawRate = drawCount * 100 / total
        return Triple(winRate, drawRate, 100 - winRate - drawRate)
    }

    /**
     * 战绩摘要：近 N 场：W 胜 / D 平 / L 负（HTML，斜线为灰色）。
     */
    fun getSummaryText(context: Context, matchHistoryList: List<MatchHistoryVO>): Spanned {
        // Entries whose result was never set count as draws, because translateFromIM leaves the
        // DRAW default in place.
        val winCount = matchHistoryList.count { it.result == MatchOutcome.WIN }
        val drawCount = matchHistoryList.count { it.result == MatchOutcome.DRAW }
        val loseCount = matchHistoryList.count { it.result == MatchOutcome.LOSE }
        val separator = "&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;"
        val summary = StringBuilder()
            .append(context.getString(StringIds.recentPrefix))
            .append(matchHistoryList.size)
            .append(context.getString(StringIds.matchCountSuffix))
            .append(": ")
            .append(winCount).append(context.getString(StringIds.winSuffix))
            .append(separator)
            .append(drawCount).append(context.getString(StringIds.drawSuffix))
            .append(separator)
            .append(loseCount).append(context.getString(StringIds.loseSuffix))
        // Legacy mode renders the span's inline color. The resource strings and counts are
        // inserted without escaping, so any markup in those strings is parsed as well.
        return HtmlCompat.fromHtml(summary.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
