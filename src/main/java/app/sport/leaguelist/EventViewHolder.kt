/*
 * Renders one event row of a RecyclerView league list: team names and logos, match time with a
 * progress bar, scores, cards, corners, a live-stream badge, and two horizontally scrolled pages
 * of odds with their click handlers. The adapter drives it through bindPayloads: an empty payload
 * list runs the full bindEvent pass, while lists of string keys refresh only the affected views.
 * Live data is read from SportCountStore, keyed by the current sportPlatform, and odds come from
 * SportViewModel2 selector functions applied to one event's odds list. leagueEvent must be
 * assigned before any bind or favorite call, and updatePlatform swaps the platform and view model
 * together.
 */
package app.sport.leaguelist

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.SportAnalytics
import app.core.LogoLoader
import app.core.SportCountStore
import app.core.periodTimeText
import app.databinding.EventItemBinding
import app.databinding.OddsPageBinding
import app.ext.onSingleClick
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.ResourceIds2
import app.res.StyleIds
import app.settings.SdkInitializer
import app.sport.championlist.SportEventAdapter
import app.belvinor.BelviNorFragment
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.sport.SportOddsView
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Holds one event row. The row's views come from viewBinding, and its odds and favorite logic come
 * from sportViewModel. Clicks are reported through the two adapter listeners. sportPlatform and
 * sportViewModel are var so that updatePlatform can retarget a recycled holder without recreating
 * it.
 */
class EventViewHolder(
    private val viewBinding: EventItemBinding,
    private var sportPlatform: SportPlatform,
    private var sportViewModel: SportViewModel2,
    private val viewLifecycleOwner: WeakReference<LifecycleOwner>,
    private var eventId: Long,
    val onScrollChangeListener: View.OnScrollChangeListener,
    private val onSuspendWindowListener: SportEventAdapter.SuspendWindowListener,
    private val onBodyItemClickListener: SportEventAdapter.EventActionListener
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * The adapter item this row shows. It is lateinit, so bindEvent, toggleFavorite and
     * isLiveHostVideo fail if they run before bindPayloads has assigned it on a full bind.
     */
    lateinit var leagueEvent: SportEventAdapter.LeagueEvent
    /**
     * Time in milliseconds of the last live-icon click, used by isRapidClick. It starts at 0, so
     * the first click is never treated as rapid.
     */
    private var lastClickTime = 0L

    init {
        // The adapter's shared scroll listener is attached once per holder, so a horizontal scroll
        // in this row can be mirrored to the other rows.
        viewBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener)
    }


    /**
     * Flashes the up or down style on one odds view after a price change. A key that is not in the
     * map does nothing, because the safe call on the lookup result skips it.
     */
    private fun setValueTextFluctuation(key: String) {
        val aPage1 = viewBinding.addsPage1
        val aPage2 = viewBinding.addsPage2

        // Each side and market has four keys: increase and decrease for page 1, and the same pair
        // with the _PAGE_2 suffix for page 2. Both keys of a pair point at the same view, and only
        // the direction differs.
        val aFluctuationMap = mapOf(
            "HOME_HANDICAP_INCREASE" to aPage1.homeHandicapOdd,
            "HOME_HANDICAP_DECREASE" to aPage1.homeHandicapOdd,
            "HOME_HANDICAP_INCREASE_PAGE_2" to aPage2.homeHandicapOdd,
            "HOME_HANDICAP_DECREASE_PAGE_2" to aPage2.homeHandicapOdd,

            "AWAY_HANDICAP_INCREASE" to aPage1.awayHandicapOdd,
            "AWAY_HANDICAP_DECREASE" to aPage1.awayHandicapOdd,
            "AWAY_HANDICAP_INCREASE_PAGE_2" to aPage2.awayHandicapOdd,
            "AWAY_HANDICAP_DECREASE_PAGE_2" to aPage2.awayHandicapOdd,

            "OVER_INCREASE" to aPage1.overOdd,
            "OVER_DECREASE" to aPage1.overOdd,
            "OVER_INCREASE_PAGE_2" to aPage2.overOdd,
            "OVER_DECREASE_PAGE_2" to aPage2.overOdd,

            "UNDER_INCREASE" to aPage1.underOdd,
            "UNDER_DECREASE" to aPage1.underOdd,
            "UNDER_INCREASE_PAGE_2" to aPage2.underOdd,
            "UNDER_DECREASE_PAGE_2" to aPage2.underOdd
        )

        // The direction is chosen by list membership. For example, "OVER_INCREASE_PAGE_2" is in
        // the list, so page 2's overOdd gets INCREASE, while "OVER_DECREASE_PAGE_2" is not, so it
        // gets DECREASE.
        aFluctuationMap[key]?.setValueTextFluctuation(
            if (listOf(
                    "HOME_HANDICAP_INCREASE",
                    "AWAY_HANDICAP_INCREASE",
                    "OVER_INCREASE",
                    "UNDER_INCREASE",

                    "HOME_HANDICAP_INCREASE_PAGE_2",
                    "AWAY_HANDICAP_INCREASE_PAGE_2",
                    "OVER_INCREASE_PAGE_2",
                    "UNDER_INCREASE_PAGE_2",
                ).contains(key)
            ) SportOddsView.Fluctuation.INCREASE
            else SportOddsView.Fluctuation.DECREASE
        )
    }

    /**
     * Refreshes the first two odds slots on both pages. Every slot is reset and locked first, so a
     * slot whose selector finds no odd keeps that locked, reset look instead of an old price from
     * a recycled row.
     */
    private fun updateOddsPages(eventOddsInfo: List<EventOddsInfo>) {
        lockHandicapOdds(viewBinding.addsPage1)
        lockHandicapOdds(viewBinding.addsPage2)

        // Page 1 fills homeHandicapOdd and awayHandicapOdd from the home primary and home
        // secondary selectors.
        bindHomeOdds(viewBinding.addsPage1, eventOddsInfo, sportViewModel::getHomePrimaryOdds, sportViewModel::getHomeSecondaryOdds)
        // Page 2 uses the page-two selectors. Its second slot is filled by
        // getAwayPrimaryOddsPageTwo, the same selector that bindOddClickListeners attaches to that
        // slot.
        bindHomeOdds(viewBinding.addsPage2, eventOddsInfo, sportViewModel::getHomePrimaryOddsPageTwo, sportViewModel::getAwayPrimaryOddsPageTwo)
    }

    /**
     * Shows a static badge and hides the Lottie container. It cancels any running animation so
     * that showLiveLottie can start again later; that method returns early while an animation is
     * running.
     */
    private fun showLiveImage(drawableId: Int) {
        viewBinding.liveImageView.visibility = View.VISIBLE
        viewBinding.clLiveLottie.visibility = View.GONE
        viewBinding.liveLottie.cancelAnimation()
        viewBinding.liveImageView.setImageResource(drawableId)
    }

    /**
     * Returns early while liveLottie is animating, leaving the current views as they are.
     */
    private fun showLiveLottie(animationId: Int) {
        if (viewBinding.liveLottie.isAnimating) return

        // The static image is hidden before the Lottie container is shown, so the two badges never
        // appear together.
        viewBinding.liveImageView.visibility = View.GONE
        viewBinding.clLiveLottie.visibility = View.VISIBLE
        viewBinding.liveLottie.setAnimation(animationId)
        viewBinding.liveLottie.playAnimation()
    }

    /**
     * Hides both badge variants and stops the animation. It is used when the period type hides
     * live views and when no known stream type applies.
     */
    private fun hideLiveViews() {
        viewBinding.liveImageView.visibility = View.GONE
        viewBinding.clLiveLottie.visibility = View.GONE
        viewBinding.liveLottie.cancelAnimation()
    }

    /**
     * Loads both team logos first, so logos refresh even when the live badge ends up hidden. It
     * then picks a badge from the cached stream info for this event.
     */
    fun bindLiveStatus(event: Event) {
        val homeTeamLogo = SportCountStore.getTeamLogo(sportPlatform, event.homeTeamId)
        val awayTeamLogo = SportCountStore.getTeamLogo(sportPlatform, event.awayTeamId)
        LogoLoader.loadLogo(viewBinding.homeImageView, homeTeamLogo)
        LogoLoader.loadLogo(viewBinding.awayImageView, awayTeamLogo)
        // The streaming info can be null. In that case type is null below, no branch matches, and
        // the else branch hides the badge.
        val stream = SportCountStore.getStreamingInfo(sportPlatform, event.id)

        // The period type can suppress live views no matter what stream exists, so this check
        // comes before any badge is chosen.
        if (event.sportPeriodType.isHideLiveView) {
            hideLiveViews()
            return
        }

        val type = stream?.gameLiveType

        when {
            type == LiveStreamingType.VIDEO.id -> showLiveImage(DrawableIds.ic_live_video)
            type == LiveStreamingType.IFRAME.id -> showLiveImage(DrawableIds.ic_live_iframe)
            // A host stream shows the animated badge only while liveStreaming is true; otherwise
            // it shows the offline image.
            type == LiveStreamingType.LIVE_HOST_VIDEO.id -> {
                stream?.let {
                    if (stream.liveStreaming) {
                        showLiveLottie(StyleIds.live_host_streaming)
                    } else {
                        showLiveImage(DrawableIds.ic_live_host_offline)
                    }
                }
            }

            else -> hideLiveViews()
        }
    }

    /**
     * Fetches the event's odds list for the home sport page once and shares it between the two
     * slot pairs. The handicap slots are set by updateOddsPages and the over/under slots by
     * bindAwayOdds.
     */
    fun bindOdds(event: Event) {
        val eventOddsInfoList =
            sportViewModel.getEventOddInfoList(
                event,
                SportViewModel2.FragmentPage.HomeSportFragment
            )

        updateOddsPages(eventOddsInfoList)
        bindAwayOdds(eventOddsInfoList)
    }

    /**
     * Writes up to two odds into the handicap slots of one page. A selector that returns null
     * leaves its slot as the caller's lock step left it, since nothing else touches the view here.
     */
    private fun bindHomeOdds(
        page: OddsPageBinding,
        eventOddsInfoList: List<EventOddsInfo>,
        primarySelector: (List<EventOddsInfo>) -> EventOddsInfo?,
        secondarySelector: (List<EventOddsInfo>) -> EventOddsInfo?
    ) {
        val primary = primarySelector(eventOddsInfoList)
        primary?.let { page.homeHandicapOdd.setOdd(it) }

        val secondary = secondarySelector(eventOddsInfoList)
        secondary?.let { page.awayHandicapOdd.setOdd(it) }
    }

    /**
     * Same pattern as bindHomeOdds, but for the overOdd and underOdd slots of a page. Each
     * selector receives the whole list and chooses its own entry.
     */
    private fun bindOddsWithSelectors(
        page: OddsPageBinding,
        eventOddsInfoList: List<EventOddsInfo>,
        overSelector: (List<EventOddsInfo>) -> EventOddsInfo?,
        underSelector: (List<EventOddsInfo>) -> EventOddsInfo?
    ) {
        overSelector(eventOddsInfoList)?.let { page.overOdd.setOdd(it) }
        underSelector(eventOddsInfoList)?.let { page.underOdd.setOdd(it) }
    }

    /**
     * Attaches click handlers for the eight odds slots, the live icon, the row body and the
     * favorite icon. It runs on every full bind and on the INFO payload, so the handlers always
     * capture the latest event.
     */
    fun bindOddClickListeners(event: Event) {
        // This list is captured by every odds click handler below. A click resolves its odd from
        // this snapshot, not from data fetched at click time.
        val eventOddsInfoList =
            sportViewModel.getEventOddInfoList(event, SportViewModel2.FragmentPage.HomeSportFragment)

        // Local helper that pairs a view with the selector used to bind it. When the selector
        // finds nothing, the click is ignored and no selection is reported.
        fun bindOddClick(oddsView: SportOddsView, getEventOddInfo: (List<EventOddsInfo>) -> EventOddsInfo?) {
            oddsView.onSingleClick {
                getEventOddInfo(eventOddsInfoList)?.let { onBodyItemClickListener.onOddsSelected(it) }
            }
        }

        // 第一组（addsPage1）
        bindOddClick(viewBinding.addsPage1.homeHandicapOdd, sportViewModel::getHomePrimaryOdds)
        // Page 1 slot order here matches updateOddsPages and bindAwayOdds: home primary, home
        // secondary, away primary, away secondary.
        bindOddClick(viewBinding.addsPage1.awayHandicapOdd, sportViewModel::getHomeSecondaryOdds)
        bindOddClick(viewBinding.addsPage1.overOdd, sportViewModel::getAwayPrimaryOdds)
        bindOddClick(viewBinding.addsPage1.underOdd, sportViewModel::getAwaySecondaryOdds)

        // 第二组（addsPage2）
        bindOddClick(viewBinding.addsPage2.homeHandicapOdd, sportViewModel::getHomePrimaryOddsPageTwo)
        // Page 2 pairs slots with selectors in the same order as bindOddsSelection's list, so
        // click, display and selection state all refer to the same odd.
        bindOddClick(viewBinding.addsPage2.awayHandicapOdd, sportViewModel::getAwayPrimaryOddsPageTwo)
        bindOddClick(viewBinding.addsPage2.overOdd, sportViewModel::getHomeSecondaryOddsPageTwo)
        bindOddClick(viewBinding.addsPage2.underOdd, sportViewModel::getAwaySecondaryOddsPageTwo)

        // 视频icon
        viewBinding.liveImageViewLayout.onSingleClick {
            // Extra guard on top of onSingleClick: a click within one second of the previous
            // live-icon click is dropped.
            if (isRapidClick()) return@onSingleClick
            // Before the stream window opens, the stored x and y values for the window are reset
            // to 0.
            val preferences = AppLifecycleManager.preferences()
            preferences.putInt("key_display_move_width_x", 0)
            preferences.putInt("key_display_move_width_y", 0)
            // If this event has no cached streaming info, the click does nothing after the
            // preference reset.
            SportCountStore.getStreamingInfo(sportPlatform, event.id)?.let { streaming ->
                var streamingAnalyticsKey: String = streaming.run {
                    buildStreamingLabel(this@run)
                }

                SportAnalytics.setLiveWindowOpen(true)
                // A running SDK is stopped only when the stream has a non-empty URL to play
                // instead.
                if (SdkInitializer.isRunning() && streaming.gameLiveUrl.isNotEmpty()) {
                    SdkInitializer.stop()
                }
                BelviNorFragment.setLiveEventId(event.id.toString())
                // Updates this holder's eventId to the event whose stream is being opened.
                eventId = event.id
                // The label computed above is passed along with the event, so the listener
                // receives both the event and its stream type label.
                onSuspendWindowListener.onSuspendWindow(event, streamingAnalyticsKey)
            }
        }

        viewBinding.eventLayout.onSingleClick {
            onBodyItemClickListener.onEventClick(event)
        }

        //收藏
        viewBinding.favoriteImageView.onSingleClick {
            // Favoriting is routed through the listener's login gate, and toggleFavorite runs only
            // inside the lambda the listener invokes.
            onBodyItemClickListener.onActionRequiringLogin {
                toggleFavorite()
            }
        }
    }

    /**
     * Over/under counterpart of updateOddsPages: it locks and resets the overOdd and underOdd
     * slots on both pages, then fills those it can.
     */
    private fun bindAwayOdds(eventOddsInfoList: List<EventOddsInfo>) {
        lockOverUnderOdds(viewBinding.addsPage1)
        lockOverUnderOdds(viewBinding.addsPage2)

        // Page 1's over and under slots take the away primary and away secondary selectors.
        bindOddsWithSelectors(
            viewBinding.addsPage1,
            eventOddsInfoList,
            sportViewModel::getAwayPrimaryOdds,
            sportViewModel::getAwaySecondaryOdds
        )
        // Page 2's over and under slots take the home secondary and away secondary page-two
        // selectors, matching the click bindings.
        bindOddsWithSelectors(
            viewBinding.addsPage2,
            eventOddsInfoList,
            sportViewModel::getHomeSecondaryOddsPageTwo,
            sportViewModel::getAwaySecondaryOddsPageTwo
        )
    }

    /**
     * Paints a left-to-right two-color gradient on the view and sizes its width as a percentage of
     * the full screen width. gradientCenter is expected in the 0 to 100 range.
     */
    private fun drawDividerGradient(
        view: View,
        startColor: Int,
        endColor: Int,
        gradientCenter: Int // 0~100%
    ) {
        val gd =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(startColor, endColor),
            )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        // The percentage is passed unchanged as the x center of the gradient, with y fixed at 0.
        gd.setGradientCenter(gradientCenter.toFloat(), 0f)
        gd.cornerRadius = 0f
        view.background = gd
        // The width comes from the system display metrics, not from the parent, so the bar is a
        // share of the whole screen.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Integer math is used and the result is clamped. For example, 1080 px at 50 gives 540,
        // and 120 would clamp to 1080.
        val width: Int = (screenWidth * gradientCenter / 100).coerceIn(
            0,
            screenWidth
        )
        view.layoutParams.width = width
    }

    /**
     * Resets every score view to its placeholder and then fills it only for started events. This
     * stops a recycled row from showing another match's score.
     */
    private fun bindScores(event: Event, isCheckInCombo: Boolean) {
        viewBinding.apply {
            homeScore.text = "-"
            awayScore.text = "-"
            subScore.isVisible = false
            homeServeIndicator.isVisible = false
            awayServeIndicator.isVisible = false

            // Nothing below runs before kick-off, so an event that has not started keeps "-", no
            // sub-score and no serve indicator.
            val isLive = event.isKickOffAndGameStart
            if (isLive) {
                val footballScore = getFootballScore(event.id)
                val basketballScore = getBasketballScore(event.id)

                // Scores on the event are used only when both sides are non-empty. Otherwise the
                // "-" placeholders stay, unless the cached scores below override them.
                if (!event.homeTeamScore.isNullOrEmpty() && !event.awayTeamScore.isNullOrEmpty()) {
                    homeScore.text = event.homeTeamScore
                    awayScore.text = event.awayTeamScore
                }

                // When isCheckInCombo is true (the caller passes isLiveHostVideo), soccer takes
                // the cached score for each side. Each side falls back to the text already shown
                // when its cached value is null.
                if (isCheckInCombo && event.sportType == SportType.SOCCER) {
                    homeScore.text = footballScore?.home?.score?.toString() ?: homeScore.text
                    awayScore.text = footballScore?.away?.score?.toString() ?: awayScore.text

                } else if (isCheckInCombo && event.sportType == SportType.BASKETBALL) {
                    // For basketball, each side's shown score is the sum of its quarter and
                    // overtime values, with null counted as 0. For example, 25, 20, null, null and
                    // overtime null gives 45.
                    basketballScore?.home?.run {
                        val total = (round1 ?: 0) + (round2 ?: 0) + (round3 ?: 0) + (round4 ?: 0) + (ot ?: 0)
                        homeScore.text = total.toString()
                    }
                    basketballScore?.away?.run {
                        val total = (round1 ?: 0) + (round2 ?: 0) + (round3 ?: 0) + (round4 ?: 0) + (ot ?: 0)
                        awayScore.text = total.toString()
                    }

                }

                // Sub-scores arrive as a flat list of home/away pairs. They are cleared first
                // because the loop appends.
                subScore.text = ""
                // An even index appends the value and an odd index appends "-value ". For example,
                // [2, 1, 3, 0] builds "2-1 3-0 " with a trailing space. An empty or null list
                // leaves the view hidden.
                event.subScoreGroup?.takeIf { it.isNotEmpty() }?.let { scores ->
                    scores.forEachIndexed { index, i ->
                        if ((index + 1) % 2 != 0) {
                            subScore.text = "${subScore.text}$i"
                        } else subScore.text = "${subScore.text}-$i "
                    }
                    subScore.isVisible = true
                }

                // The service side is 1 for home and 2 for away. Any other value hides both
                // indicators.
                val homeVisible = sportViewModel.getServiceSide(event) == 1
                val awayVisible = sportViewModel.getServiceSide(event) == 2

                homeServeIndicator.isVisible = homeVisible
                awayServeIndicator.isVisible = awayVisible
            }
        }
    }

    /**
     * Switches the data source only when the platform actually changes. A new view model passed
     * with the same platform is ignored.
     */
    fun updatePlatform(
        sportPlatform: SportPlatform,
        sportViewModel: SportViewModel2
    ) {
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            this.sportViewModel = sportViewModel
        }
    }

    /**
     * Moves the team-name guideline depending on whether any card is shown at all. It then anchors
     * both name views to that guideline.
     */
    private fun updateCardIndicators(
        homeYellowCard: Int,
        homeRedCard: Int,
        awayYellowCard: Int,
        awayRedCard: Int
    ) {
        // This sum uses the raw counts. Cards are counted even when bindCards hid their views
        // because the match has not started.
        val totalCardCount = homeYellowCard + homeRedCard + awayYellowCard + awayRedCard
        // 0.51 is used when there are no cards and 0.39 when there is at least one.
        val value = if (totalCardCount == 0) 0.51f else 0.39f
        // Cloning the current constraints before changing only the guideline keeps every other
        // constraint of eventLayout as it is when applyTo runs.
        val constraintSet = ConstraintSet().apply {
            clone(viewBinding.eventLayout)
            setGuidelinePercent(ResourceIds.team_name_guideline, value)
        }
        constraintSet.applyTo(viewBinding.eventLayout)
        // The layout params are reassigned after editing so that the endToStart change is applied
        // to each name view.
        listOf(
            viewBinding.homeTeamName,
            viewBinding.awayTeamName,
        ).forEach {
            val layoutParams: ConstraintLayout.LayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToStart = ResourceIds.team_name_guideline
            it.layoutParams = layoutParams
        }
    }

    /**
     * Colors the time text as live only for started rolling-ball matches. It then sets the period
     * text and the soccer progress bar.
     */
    fun bindMatchTime(event: Event) {
        val context = viewBinding.root.context
        // Both conditions are needed: a rolling-ball match that has not kicked off still uses the
        // normal color.
        val textColor = if (event.matchGroup == MatchGroup.ROLLING_BALL && event.isKickOffAndGameStart) {
            ColorRes.color_live_time
        } else {
            ColorRes.color_normal_time
        }

        viewBinding.timeText.setTextColor(ContextCompat.getColor(context, textColor))
        viewBinding.dividerView.layoutParams.width =
            if (event.matchGroup == MatchGroup.ROLLING_BALL && !event.isKickOffAndGameStart) {
                1
            } else viewBinding.dividerView.layoutParams.width

        // Repeats the live-badge hiding from bindLiveStatus, so the KEY_TIME payload alone also
        // hides the badge when the period requires it.
        if (event.sportPeriodType.isHideLiveView) hideLiveViews()

        viewBinding.timeText.text = event.periodCompetitionTimePair.periodTimeText
        // The progress bar is shown only for started soccer that is not FIFA. Every other case
        // collapses the divider to 1 px.
        drawProgressDivider(
            event.sportType == SportType.SOCCER && event.isKickOff && !event.isFIFA,
            event.gameTime,
            event.sportPeriodType.matchPeriod
        )
    }

    /**
     * Draws the soccer progress bar from elapsed game time. It always sets the divider width,
     * either to a gradient width or to 1 px.
     */
    private fun drawProgressDivider(
        show: Boolean,
        gameTime: Long,
        sportPeriodType: MatchPeriod?
    ) {
        val dividerView = viewBinding.dividerView
        val startColor = "#dddddd".toColorInt()
        val endColor = "#015ce0".toColorInt()

        // The divider hex colors are parsed on every call and used as the gradient's start and end
        // colors.
        if (show) {
            when (sportPeriodType) {
                MatchPeriod.HALF_TIME -> {
                    drawDividerGradient(dividerView, startColor, endColor, 50)
                }

                MatchPeriod.FIRST_HALF, MatchPeriod.SECOND_HALF -> {
                    // gameTime is divided by 60 before the percentage is taken. The percentage
                    // uses a 90-minute scale.
                    val minutes: Long = gameTime / 60
                    // Examples: 2700 gives 45 minutes, and 45 / 90 * 100 = 50. 6000 gives 100
                    // minutes, which is capped at 100. 30 gives 0 minutes, which falls to 0.
                    var percent = when {
                        minutes > 0 && minutes < 90 -> (minutes.toFloat() / 90 * 100).roundToInt()
                        minutes > 0 && minutes >= 90 -> 100
                        else -> 0
                    }
                    drawDividerGradient(dividerView, startColor, endColor, percent)
                }

                else -> dividerView.layoutParams.width = 1
            }
        } else {
            dividerView.layoutParams.width = 1
        }
    }

    /**
     * 动态绑定标题控制显示逻辑
     *
     * @param visibleCount 控制显示哪些标题
     * @param title1       标题1
     * @param title2       标题2
     * @param title3       标题3
     * @param title4       标题4
     */
    private fun bindTitles(
        visibleCount: Int = 2,
        title1: String,
        title2: String,
        title3: String = "",
        title4: String = ""
    ) {
        // overGroup and smartScrollBar are first made visible again, because a recycled row may
        // have hidden them for a smaller count.
        viewBinding.apply {
            addsPage2.overGroup.visibility = View.VISIBLE
            smartScrollBar.visibility = View.VISIBLE

            // Title 3 and page 2 appear from a count of 3 upward, and title 4 only at exactly 4.
            // With the default count of 2, all three are gone.
            tvTitle3.visibility = if (visibleCount >= 3) View.VISIBLE else View.GONE
            tvTitle4.visibility = if (visibleCount == 4) View.VISIBLE else View.GONE
            addsPage2.root.visibility = if (visibleCount >= 3) View.VISIBLE else View.GONE

            // With only two columns nothing needs scrolling, so both the custom bar and the native
            // horizontal bar are turned off.
            if (visibleCount == 2) {
                smartScrollBar.visibility = View.GONE
                scrollView.isHorizontalScrollBarEnabled = false
            }

            // With three columns, page 2 is shown but its over group is hidden, leaving only the
            // third column's slots.
            if (visibleCount == 3) {
                addsPage2.overGroup.visibility = View.GONE
            }

            tvTitle1.text = title1
            tvTitle2.text = title2
            tvTitle3.text = title3
            tvTitle4.text = title4
        }
    }

    /**
     * Marks each odds slot as selected when its odd is in the bet combo. It is run on full binds
     * and on the KEY_CHECK_IN_COMBO payload.
     */
    private fun bindOddsSelection(event: Event) {
        val eventOddsInfoList = sportViewModel.getEventOddInfoList(event, SportViewModel2.FragmentPage.HomeSportFragment)
        // The order of these views must match the order of the selector results below, because
        // they are paired by index.
        val oddsViews = listOf(
            viewBinding.addsPage1.homeHandicapOdd, viewBinding.addsPage1.awayHandicapOdd, viewBinding.addsPage1.overOdd, viewBinding.addsPage1.underOdd,
            viewBinding.addsPage2.homeHandicapOdd, viewBinding.addsPage2.awayHandicapOdd, viewBinding.addsPage2.overOdd, viewBinding.addsPage2.underOdd
        )
        val homePrimaryOdds = sportViewModel.getHomePrimaryOdds(eventOddsInfoList)
        val homeSecondaryOdds = sportViewModel.getHomeSecondaryOdds(eventOddsInfoList)
        val awayPrimaryOdds = sportViewModel.getAwayPrimaryOdds(eventOddsInfoList)
        val awaySecondaryOdds = sportViewModel.getAwaySecondaryOdds(eventOddsInfoList)
        val homePrimaryOddsPageTwo = sportViewModel.getHomePrimaryOddsPageTwo(eventOddsInfoList)
        val awayPrimaryOddsPageTwo = sportViewModel.getAwayPrimaryOddsPageTwo(eventOddsInfoList)
        val homeSecondaryOddsPageTwo = sportViewModel.getHomeSecondaryOddsPageTwo(eventOddsInfoList)
        val awaySecondaryOddsPageTwo = sportViewModel.getAwaySecondaryOddsPageTwo(eventOddsInfoList)

        // Each result is paired with the view at the same index. For example, index 5,
        // awayPrimaryOddsPageTwo, goes to page 2's awayHandicapOdd.
        listOf(
            homePrimaryOdds, homeSecondaryOdds, awayPrimaryOdds, awaySecondaryOdds,
            homePrimaryOddsPageTwo, awayPrimaryOddsPageTwo, homeSecondaryOddsPageTwo, awaySecondaryOddsPageTwo
        ).forEachIndexed { i, option ->
            option.bindOddSelected(oddsViews[i])
        }
    }

    /**
     * Resets the value style and locks both handicap slots of a page, ahead of setOdd, so the
     * slots start from a known state.
     */
    private fun lockHandicapOdds(page: OddsPageBinding) {
        page.homeHandicapOdd.resetValueStyle()
        page.homeHandicapOdd.setLock(true)

        page.awayHandicapOdd.resetValueStyle()
        page.awayHandicapOdd.setLock(true)
    }

    /**
     * Over/under counterpart of lockHandicapOdds, with the same reset-then-lock order.
     */
    private fun lockOverUnderOdds(page: OddsPageBinding) {
        page.overOdd.resetValueStyle()
        page.overOdd.setLock(true)

        page.underOdd.resetValueStyle()
        page.underOdd.setLock(true)
    }

    /**
     * Reads the cached basketball score for the current platform. It returns null when none is
     * stored.
     */
    private fun getBasketballScore(eventID: Long): ScoreBasketball? {
        return SportCountStore.getBasketballScore(sportPlatform, eventID)
    }

    private fun getFootballScore(eventID: Long): ScoreFootball? {
        return SportCountStore.getFootballScore(sportPlatform, eventID)
    }

    /**
     * Extension on a nullable odd. A locked odd is always deselected, a null odd is deselected,
     * and any other odd is selected only when the view model reports it in the combo for this
     * platform.
     */
    private fun EventOddsInfo?.bindOddSelected(oddsView: SportOddsView) {
        if (this != null && this.lock) {
            oddsView.setSelected(false)
        } else {
            oddsView.setSelected(this != null && sportViewModel.isEventOddInfoInCombo(this, sportPlatform))
        }
    }

    /**
     * Full bind of every part of the row from leagueEvent. If the item holds no event, no view is
     * touched and old content stays.
     */
    fun bindEvent() {
        viewBinding.apply {
            // The order matters in one place: bindLiveStatus runs after bindMatchTime, so a stream
            // badge can replace the hiding done there when the period allows it.
            leagueEvent.getEvent()?.let { event ->
                homeTeamName.text = event.homeTeamName
                awayTeamName.text = event.awayTeamName
                updateFavoriteIcon(event.sportType, event.id)
                bindMatchTime(event)
                // The combo flag passed in is whether this event's stream is a live-host video,
                // which switches scores to the cached values.
                bindScores(event, isLiveHostVideo())
                bindCorners(event)
                bindLiveStatus(event)
                bindCards(event.id, event.isKickOffAndGameStart)
                bindOdds(event)
                bindOddsSelection(event)
                bindOddClickListeners(event)
                totalMarketCount.text = event.totalMarketCount.toString()
                // Titles are chosen by the event's own platform, not the holder's sportPlatform
                // field.
                bindSportTitles(event.sportPlatform, event.sportType.sportId)
            }
        }
    }

    /**
     * Returns true when less than 1000 ms have passed since the last call. It updates
     * lastClickTime either way, so the window is measured from the previous attempt. For example,
     * clicks at 0, 500 and 1200 ms leave only the first one through, since 1200 − 500 = 700.
     */
    private fun isRapidClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime < 1000) {
            lastClickTime = currentTime
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    /**
     * Adds or removes the event from favorites based on the cached favorites list. The favorites
     * list is refreshed only after the server reports success.
     */
    fun toggleFavorite() {
        // The method does nothing when the item holds no event.
        val event = leagueEvent.getEvent() ?: return
        // The lifecycle owner is held weakly. When it has been collected, the request is never
        // sent.
        val owner = viewLifecycleOwner.get() ?: return

        with(event) {
            // The current state is read from SportCountStore, so it depends on that store's
            // favorites being up to date.
            val isFavorite = isFavorite(this.sportType, this.id)
            if (isFavorite) {
                sportViewModel.removeFavouriteEvent(
                    this.sportType,
                    this.matchGroup,
                    this.id
                ).observe(owner) {
                    // The LiveData emits a success flag. Only true reloads the favorites, tagged
                    // with Remove or Add so that observers know which change happened.
                    if (it)
                        sportViewModel.getFavoriteEvents(this.matchGroup, FavoriteType.Remove)
                }
            } else {
                sportViewModel.addFavouriteEvent(
                    this.sportType,
                    this.matchGroup,
                    this.id
                ).observe(owner) {
                    if (it)
                        sportViewModel.getFavoriteEvents(this.matchGroup, FavoriteType.Add)
                }
            }
        }
    }

    /**
     * Looks for the event ID in the cached favorites of the given sport type. A missing value, map
     * or sport entry counts as not a favorite.
     */
    fun isFavorite(sportType: SportType, eventID: Long): Boolean {
        val favorites = SportCountStore.getFavoriteEventsData(sportPlatform).value
        val isFavorite = favorites?.map?.get(sportType)?.firstOrNull { it.id == eventID } != null
        return isFavorite
    }

    /**
     * Sets the column titles and their count from the platform and sport. Any combination not
     * listed here calls nothing, so the titles and visibility from the previous binding remain.
     */
    private fun bindSportTitles(
        sportPlatform: SportPlatform,
        sportId: Int
    ) {
        val context: Context = viewBinding.root.context

        when (sportPlatform) {
            // For FB, tennis, volleyball, table tennis and badminton use two columns. Soccer uses
            // four and basketball three.
            SportPlatform.FB -> {
                when {
                    sportId == SportType.TENNIS.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_winner)
                        val title2 = context.getString(ResourceIds2.odds_title_game_handicap)
                        bindTitles(
                            title1 = title1,
                            title2 = title2,
                        )
                    }

                    sportId == SportType.VOLLEYBALL.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_winner)
                        val title2 = context.getString(ResourceIds2.odds_title_point_handicap)

                        bindTitles(
                            title1 = title1,
                            title2 = title2
                        )
                    }

                    sportId == SportType.PING_PONG.sportId ||
                            sportId == SportType.BADMINTON.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_winner)
                        val title2 = context.getString(ResourceIds2.odds_title_total)

                        bindTitles(
                            title1 = title1,
                            title2 = title2
                        )
                    }

                    sportId == SportType.SOCCER.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        val title3 = context.getString(ResourceIds2.odds_title_winner)
                        val title4 = context.getString(ResourceIds2.odds_title_extra)

                        bindTitles(
                            4,
                            title1,
                            title2,
                            title3,
                            title4
                        )
                    }

                    sportId == SportType.BASKETBALL.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        val title3 = context.getString(ResourceIds2.odds_title_winner)

                        bindTitles(
                            3,
                            title1,
                            title2,
                            title3
                        )
                    }
                }
            }

            // PANDA matches FB except that volleyball uses the total title instead of the point
            // handicap title.
            SportPlatform.PANDA -> {
                when {
                    sportId == SportType.TENNIS.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_winner)
                        val title2 = context.getString(ResourceIds2.odds_title_game_handicap)
                        bindTitles(
                            title1 = title1,
                            title2 = title2,
                        )
                    }

                    sportId == SportType.PING_PONG.sportId ||
                            sportId == SportType.VOLLEYBALL.sportId ||
                            sportId == SportType.BADMINTON.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_winner)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        bindTitles(
                            title1 = title1,
                            title2 = title2
                        )
                    }

                    sportId == SportType.SOCCER.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        val title3 = context.getString(ResourceIds2.odds_title_winner)
                        val title4 = context.getString(ResourceIds2.odds_title_extra)

                        bindTitles(
                            4,
                            title1,
                            title2,
                            title3,
                            title4
                        )
                    }

                    sportId == SportType.BASKETBALL.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        val title3 = context.getString(ResourceIds2.odds_title_winner)

                        bindTitles(
                            3,
                            title1,
                            title2,
                            title3
                        )
                    }
                }
            }

            // GO lists the handicap before the winner for racket sports. Tennis, table tennis and
            // volleyball take three columns; badminton takes two; basketball uses the point
            // handicap title.
            SportPlatform.GO -> {
                when {
                    sportId == SportType.TENNIS.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_game_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_winner)
                        val title3 = context.getString(ResourceIds2.odds_title_total_games)

                        bindTitles(
                            visibleCount = 3,
                            title1 = title1,
                            title2 = title2,
                            title3 = title3
                        )
                    }

                    sportId == SportType.PING_PONG.sportId ||
                            sportId == SportType.VOLLEYBALL.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_point_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_winner)
                        val title3 = context.getString(ResourceIds2.odds_title_total_points)

                        bindTitles(
                            visibleCount = 3,
                            title1 = title1,
                            title2 = title2,
                            title3 = title3
                        )
                    }

                    sportId == SportType.BADMINTON.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_point_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_winner)

                        bindTitles(
                            title1 = title1,
                            title2 = title2,
                        )
                    }

                    sportId == SportType.SOCCER.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        val title3 = context.getString(ResourceIds2.odds_title_winner)
                        val title4 = context.getString(ResourceIds2.odds_title_extra)

                        bindTitles(
                            4,
                            title1,
                            title2,
                            title3,
                            title4
                        )
                    }

                    sportId == SportType.BASKETBALL.sportId -> {
                        val title1 = context.getString(ResourceIds2.odds_title_point_handicap)
                        val title2 = context.getString(ResourceIds2.odds_title_total)
                        val title3 = context.getString(ResourceIds2.odds_title_winner)

                        bindTitles(
                            3,
                            title1,
                            title2,
                            title3
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * True only when the current item has an event whose cached stream type is the live-host
     * video. Host streams count even when they are offline.
     */
    private fun isLiveHostVideo(): Boolean {
        val state: StreamingInfo? = leagueEvent.getEvent()?.let { event ->
            SportCountStore.getStreamingInfo(sportPlatform, event.id)
        }
        return state != null &&
                state.gameLiveType == LiveStreamingType.LIVE_HOST_VIDEO.id
    }

    /**
     * Hides the label first and then shows it only when it is allowed and the count is non-zero. A
     * count of 0 therefore never displays.
     */
    private fun bindCardCount(view: TextView, count: Int, show: Boolean) = view.run {
        visibility = View.GONE
        if (show && count != 0) {
            visibility = View.VISIBLE
            text = count.toString()
        }
    }

    /**
     * Shows yellow and red card counts from the cached football score. show is the event's started
     * flag, so no card views appear before kick-off.
     */
    private fun bindCards(eventID: Long, show: Boolean) {
        var footballScore = getFootballScore(eventID)
        val cards = listOf(
            viewBinding.homeYellowCard,
            viewBinding.homeRedCard,
            viewBinding.awayYellowCard,
            viewBinding.awayRedCard,
        )

        // Missing score data counts as 0 for each side and card type. The indices 0 to 3 match the
        // order of the view list above.
        val counts = listOf(
            footballScore?.home?.yellowCard ?: 0,
            footballScore?.home?.redCard ?: 0,
            footballScore?.away?.yellowCard ?: 0,
            footballScore?.away?.redCard ?: 0,
        )
        counts.forEachIndexed { index, i ->
            bindCardCount(cards[index], i, show)
        }

        // 根据红黄牌数量调整队名区域
        updateCardIndicators(
            counts.getOrElse(0) { 0 },
            counts.getOrElse(1) { 0 },
            counts.getOrElse(2) { 0 },
            counts.getOrElse(3) { 0 },
        )
    }

    /**
     * Shows "home-away" corners only for started events whose cached football score has both
     * corner values. Otherwise the layout stays gone.
     */
    private fun bindCorners(event: Event) = viewBinding.cornerLayout.run {
        visibility = View.GONE
        if (event.isKickOffAndGameStart) {
            getFootballScore(event.id)?.apply {
                val homeCorner = home?.corner
                val awayCorner = away?.corner
                // Both sides must be non-null, so a score with corners for one side only keeps the
                // layout hidden.
                if (homeCorner != null && awayCorner != null) {
                    visibility = View.VISIBLE
                    viewBinding.cornerText.text = "$homeCorner-$awayCorner"
                }
            }
        }
    }

    /**
     * Entry point for the adapter. An empty payload list rebinds everything and restores the
     * shared scroll position. Otherwise each list payload holds string keys that pick partial
     * refreshes.
     */
    fun bindPayloads(
        payloads: MutableList<Any>,
        leagueEvent: SportEventAdapter.LeagueEvent,
        currentScrollX: Int,
        maxScrollX: Int,
        showBottomDivider: Boolean,
    ) {
        if (payloads.isEmpty()) {
            // The field is assigned only here, on a full bind. The partial branch below reads the
            // parameter, while isLiveHostVideo reads this field.
            this.leagueEvent = leagueEvent
            // A zero-duration animator sets scrollX at once, aligning this recycled row with the
            // scroll position shared by the list.
            ObjectAnimator
                .ofInt(viewBinding.scrollView, "scrollX", 0, currentScrollX)
                .setDuration(0)
                .start()
            // The scroll bar shows the fraction scrolled, for example 150 of 600 gives 0.25. A
            // maxScrollX of 0 skips the division.
            if (maxScrollX > 0) {
                viewBinding.smartScrollBar.setProgress(currentScrollX.toFloat() / maxScrollX)
            }
            bindEvent()
            viewBinding.bottomDivider.isVisible = showBottomDivider
        } else {
            // Payloads that are not ArrayLists are ignored, and keys that are not listed fall into
            // the empty else branch.
            payloads.forEach { any ->
                if (any is ArrayList<*>) {
                    any.forEach {
                        // When the item has no event, the return exits bindPayloads entirely, so
                        // any later keys and payloads are dropped.
                        leagueEvent.getEvent()?.let { event ->
                            when {
                                // INFO refreshes titles, scores, odds, selection, click handlers
                                // and the market count, but not time, cards or the live badge.
                                it == "INFO" -> {
                                    bindSportTitles(event.sportPlatform, event.sportType.sportId)
                                    bindScores(event, isLiveHostVideo())
                                    bindOdds(event)
                                    bindOddsSelection(event)
                                    bindOddClickListeners(event)
                                    viewBinding.totalMarketCount.text = event.totalMarketCount.toString()
                                }

                                it == "KEY_TIME" -> {
                                    bindMatchTime(event)
                                }

                                //盘口选中
                                it == "KEY_CHECK_IN_COMBO" -> {
                                    // Only the selection state is refreshed here. The odds values
                                    // stay as last bound.
                                    bindOddsSelection(event)
                                }

                                // The sixteen price-move keys match the keys of
                                // setValueTextFluctuation's map, so each of them flashes one slot.
                                it in listOf(
                                    "HOME_HANDICAP_INCREASE",
                                    "HOME_HANDICAP_DECREASE",
                                    "HOME_HANDICAP_INCREASE_PAGE_2",
                                    "HOME_HANDICAP_DECREASE_PAGE_2",

                                    "AWAY_HANDICAP_INCREASE",
                                    "AWAY_HANDICAP_DECREASE",
                                    "AWAY_HANDICAP_INCREASE_PAGE_2",
                                    "AWAY_HANDICAP_DECREASE_PAGE_2",

                                    "OVER_INCREASE",
                                    "OVER_DECREASE",
                                    "OVER_INCREASE_PAGE_2",
                                    "OVER_DECREASE_PAGE_2",

                                    "UNDER_INCREASE",
                                    "UNDER_DECREASE",
                                    "UNDER_INCREASE_PAGE_2",
                                    "UNDER_DECREASE_PAGE_2",
                                ) -> {
                                    setValueTextFluctuation(it as String)
                                }

                                it == "KEY_FAVORITE" -> {
                                    updateFavoriteIcon(event.sportType, event.id)
                                }

                                // KEY_EXTRA_INFO refreshes the live badge and corners first.
                                // bindMatchTime then runs after bindLiveStatus, so its period
                                // check can hide the badge again.
                                it == "KEY_EXTRA_INFO" -> {
                                    bindLiveStatus(event)
                                    bindCorners(event)
                                    bindCards(event.id, event.isKickOffAndGameStart)
                                    viewBinding.bottomDivider.isVisible = showBottomDivider
                                    bindMatchTime(event)
                                    bindScores(event, isLiveHostVideo())
                                }

                                else -> {

                                }

                            }
                        } ?: return
                    }
                }
            }
        }
    }

    /**
     * Chooses the filled or outline icon from the cached favorites. It is called on full binds and
     * for the KEY_FAVORITE payload.
     */
    fun updateFavoriteIcon(sportType: SportType, eventID: Long) {
        val favorite = isFavorite(sportType, eventID)
        viewBinding.favoriteImageView.setImageResource(if (favorite) {
            DrawableIds.ic_favorite_selected
        } else DrawableIds.ic_favorite_normal)
    }

    /**
     * Maps the stream type to the label passed to the window listener. As a side effect, it sets
     * the SDK's iframe flag to whether the stream is an iframe.
     */
    private fun buildStreamingLabel(streamingInfo: StreamingInfo): String {
        SdkInitializer.setIframe(streamingInfo.gameLiveType == LiveStreamingType.IFRAME.id)

        return when {
            // A type of 0 is looked up as "video" by name, falling back to the EMPTY label when
            // that lookup returns null.
            streamingInfo.gameLiveType == 0 -> {
                LiveStreamingType.fromType("video")?.type ?: LiveStreamingType.EMPTY.type
            }

            streamingInfo.gameLiveType == LiveStreamingType.VIDEO.id -> {
                LiveStreamingType.VIDEO.type
            }

            streamingInfo.gameLiveType == LiveStreamingType.IFRAME.id -> {
                LiveStreamingType.IFRAME.type
            }

            // A host stream that is not currently live gets the EMPTY label, matching the offline
            // badge that bindLiveStatus shows.
            streamingInfo.gameLiveType == LiveStreamingType.LIVE_HOST_VIDEO.id -> {
                if (streamingInfo.liveStreaming) {
                    LiveStreamingType.LIVE_HOST_VIDEO.type
                } else {
                    LiveStreamingType.EMPTY.type
                }
            }

            else -> {
                LiveStreamingType.EMPTY.type
            }
        }
    }
}
