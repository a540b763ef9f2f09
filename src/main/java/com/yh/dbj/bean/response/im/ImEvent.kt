/*
 * Holds one sports event as Gson maps it from JSON, plus derived getters: the event kind depends
 * on whether an outright name exists, extra info is parsed on demand from a JSON string, and the
 * in-play time label is rewritten.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.im.EventTypeId
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.InPlayPeriod
import java.io.Serializable

data class ImEvent(
    var AwayScore: Int?,
    val AwayTeam: String,
    val AwayTeamId: Int,
    val Competition: Competition,
    var EventDate: String,
    val EventGroupId: Int,
    val EventGroupTypeId: Int,
    val EventId: Long,
    val EventStatusId: Int,
    var HomeScore: Int?,
    val HomeTeam: String,
    val HomeTeamId: Int,
    val Market: ImMatchGroup,
    var MarketLines: List<MarketLine>,
    val LiveStreamingUrl: List<LiveStreamingUrl>,
    val OpenParlay: Boolean,
    val OrderNumber: Int,
    val OutrightEventName: String?,
    @SerializedName("RBTime")
    private val _RBTime: String?,
    val RBTimeStatus: Int,
    val TotalMarketLineCount: Int,
    val RelatedScores: List<RelatedScores>,
    @SerializedName("ExtraInfo")
    val _ExtraInfo: String,
) : Serializable {
    /**
     * A null or empty OutrightEventName gives FIXTURE; any non-empty name gives OUTRIGHT.
     */
    fun getEventTypeId(): EventTypeId =
        if (OutrightEventName.isNullOrEmpty()) EventTypeId.FIXTURE
        else EventTypeId.OUTRIGHT

    fun getExtraInfo(): ExtraInfo? =
        if (_ExtraInfo.isNotEmpty() && _ExtraInfo.isNotBlank()) {
            // Parses again on every call with a new Gson; a blank value such as "  " returns null
            // instead.
            Gson().fromJson(_ExtraInfo, ExtraInfo::class.java)
        } else null

    /**
     * Only the text "2Q H.Time" is replaced with InPlayPeriod.HT's type; a null raw time stays
     * null.
     */
    fun getRBTime(): String? = _RBTime?.replace("2Q H.Time", InPlayPeriod.HT.type)

}
