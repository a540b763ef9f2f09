/*
 * Turns a list of head-to-head results into win, lose and remainder percentages and into an
 * HTML-styled record line, and loads basketball live detail from the remote source. Both counting
 * methods walk the list once, sorting entries by their MatchOutcome, and share no state. The
 * loader runs its request on the IO dispatcher inside a LiveData builder using the viewModelScope
 * context.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel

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
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult.MatchOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * 篮球分析 ViewModel。
 *
 * 负责篮球对战成绩统计逻辑，以及篮球滚球详情读取。
 */
class BAnalyzeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * 将对战结果换算成胜、负及其余场次的百分比。
     */
    fun getResultPercentages(matchHistoryList: ArrayList<MatchHistoryVO>): Triple<Int, Int, Int> {
        val total = matchHistoryList.size
        var homeWinCount = 0
        var awayWinCount = 0

        for (match in matchHistoryList) {
            when (match.result) {
                MatchOutcome.WIN -> homeWinCount++
                MatchOutcome.LOSE -> awayWinCount++
                else -> Unit
            }
        }

        // Integer division truncates toward zero: 3 wins in 7 matches gives 300 / 7 = 42.
        val homePercent = if (total > 0) (homeWinCount * 100) / total else 0
        val awayPercent = if (total > 0) (awayWinCount * 100) / total else 0
        // 剩余百分比归入第三项，保证三项之和为 100
        val drawPercent = if (total > 0) 100 - homePercent - awayPercent else 0

        // With 3 wins and 2 losses in 7 matches the result is (42, 28, 30), so the third value
        // holds draws, any other outcome and the truncation remainder; an empty list yields (0, 0,
        // 0).
        return Triple(homePercent, awayPercent, drawPercent)
    }

    /**
     * 构造对战战绩的 HTML 文字摘要，平局数为 0 时省略平局项。
     */
    fun buildRecordSummary(context: Context, matchHistoryList: ArrayList<MatchHistoryVO>): Spanned {
        // total counts every entry, including outcomes other than WIN, DRAW or LOSE, so the three
        // counts can add up to less than it.
        val total = matchHistoryList.size
        var winCount = 0
        var drawCount = 0
        var loseCount = 0

        for (match in matchHistoryList) {
            when (match.result) {
                MatchOutcome.WIN -> winCount++
                MatchOutcome.DRAW -> drawCount++
                MatchOutcome.LOSE -> loseCount++
                else -> Unit
            }
        }

        val summary = StringBuilder()
        summary.append(context.getString(StringIds.recentPrefix))
        summary.append(total.toString())
        summary.append(context.getString(StringIds.matchCountSuffix))
        summary.append(": ")
        summary.append(winCount.toString())
        summary.append(context.getString(StringIds.winSuffix))
        // The separator is a grey slash padded by four non-breaking spaces on each side, which
        // plain spaces would collapse to one in HTML.
        summary.append("&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;")

        // When there are no draws, the draw item and its separator are both skipped, leaving only
        // wins / losses.
        if (drawCount > 0) {
            summary.append(drawCount.toString())
            summary.append(context.getString(StringIds.drawSuffix))
            summary.append("&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;")
        }

        summary.append(loseCount.toString())
        summary.append(context.getString(StringIds.loseSuffix))

        // Legacy mode parses the entities and the inline span color into a styled Spanned.
        return HtmlCompat.fromHtml(summary.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * 读取篮球滚球详情，请求成功且有数据时发出。
     */
    fun getGameLiveDetailBasketball(gameId: Long, timestamp: Int): LiveData<BGameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            remoteSource.getGameLiveDetailBasketball(gameId, timestamp)
        }
        // On failure or null data nothing is emitted, so observers receive no value.
        if (response.status == Resource.ResourceStatus.SUCCESS) {
            response.data?.let { emit(it) }
        }
    }
}
