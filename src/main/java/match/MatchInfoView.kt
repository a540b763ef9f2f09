package match

import com.yh.dbj.bean.event.Event

/**
 * A match panel of the event-info screen (live video, live iframe, football and basketball data
 * panels): what the hosting screen tells it. Only the match itself concerns every panel; the
 * video members do nothing on a panel without a video.
 */
interface MatchInfoView {
    /** Show the match: league, teams (logos by id, names) and its current score and time. */
    fun bindEventInfo(event: Event, teamID: TeamIds, teamName: TeamNames)

    /** The screen shows the odds list (true) or the video (false); the order toggle follows. */
    fun setMediaToggleState(isShow: Boolean) {}

    /** The screen to report to. */
    fun setMediaCallback(mediaFragmentCallBack: AnalyzePresenter) {}

    /** Redraw the scoreboard from the latest scores. */
    fun updateScoreboard() {}

    /** Stop what the panel plays and leave the screen. */
    fun close() {}
}
