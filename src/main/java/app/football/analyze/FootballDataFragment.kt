/*
 * Shows a football match's analysis panel: team logos, names, score, kickoff or period time,
 * corners and cards, weather, and five technical statistics with home-share progress bars. Startup
 * arguments give the event and platform, which select a view model. While the fragment is resumed,
 * that view model's flow is polled; its latest successful list goes into gameLiveScores. Bus
 * messages for the same game update SportCountStore and rebind the header. Whenever a refresh
 * runs, refreshScores prefers a polled entry for this event. It falls back to the store's cached
 * score only once the match has kicked off.
 */
package app.football.analyze

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import analyze.AnalyzePresenter
import analyze.MatchInfoView
import analyze.TeamIds
import analyze.TeamNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.App
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.TechnicalStatistics
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import app.core.AccountStatus
import app.core.BetToastHelper
import app.core.LogoLoader
import app.core.Resource
import app.core.SportCountStore
import app.core.ToastMessages
import core.formatPeriodTime
import databinding.FootballDataAnalyzeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.repository.SportViewModel2
import app.res.ResourceIds
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** 足球 */
class FootballDataFragment : Hilt_FootballDataFragment({ inflater, container ->
    FootballDataAnalyzeBinding.inflate(inflater, container, false)
}), MatchInfoView {

    companion object Factory {
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_BET_PENDING_ORDER = "KEY_BET_PENDING_ORDER"
        /**
         * The event is stored under KEY_SPORT_PLATFORM and the platform under
         * KEY_BET_PENDING_ORDER; initArguments reads them back under the same keys, so any change
         * to one side must change the other.
         */
        fun newInstance(event: Event, sportPlatform: SportPlatform): FootballDataFragment {
            return FootballDataFragment().apply {
                arguments = Bundle()
                    .apply {
                        putSerializable(KEY_SPORT_PLATFORM, event)
                        putSerializable(KEY_BET_PENDING_ORDER, sportPlatform)
                    }
            }
        }
    }

    // Chosen by SportViewModelImplFactory from sportPlatform in initArguments, so it is unset
    // until onViewCreated has run.
    private lateinit var sportViewModel: SportViewModel2
    // The one active poll collection; it is cancelled on pause and on close, and replaced on each
    // resume.
    private var pollingJob: Job? = null
    private lateinit var event: Event
    // Null until the first successful poll; later non-success results leave the previous list in
    // place.
    private var gameLiveScores: List<GameLiveScoreFootball>? = null
    private lateinit var sportPlatform: SportPlatform
    // Set only through setCallBack; while it is null, closing and opening more analysis reach no
    // presenter.
    private var callBack: AnalyzePresenter? = null
    // Compares the clicked view by identity with the two match-info buttons and does nothing once
    // the binding is gone.
    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        val binding = binding ?: return@OnClickListener
        when (view) {
            binding.matchInfoLayout.closeButton -> close()
            binding.matchInfoLayout.moreAnalyzePageTextView -> callBack?.openMoreAnalyze()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first, because bindEvents and bindEventInfo read event and sportPlatform, which
        // are lateinit.
        initArguments() // 初始化参数
        initViews() // 初始化控件
        bindEvents() // 绑定事件
        bindEventInfo(
            event, TeamIds(
                event.league.id,
                event.homeTeamId,
                event.awayTeamId,
            ), TeamNames(
                event.league.name,
                event.homeTeamName,
                event.awayTeamName
            )
        )
    }

    private fun initArguments() {
        event = arguments?.get(KEY_SPORT_PLATFORM) as Event
        sportPlatform = arguments?.get(KEY_BET_PENDING_ORDER) as SportPlatform
        sportViewModel = SportViewModelImplFactory.getViewModel(
            this@FootballDataFragment,
            sportPlatform
        )
    }

    private fun bindEvents() {
        binding?.matchInfoLayout?.closeButton?.setOnClickListener(
            clickListener
        ) // 关闭比赛
        binding?.matchInfoLayout?.moreAnalyzePageTextView?.setOnClickListener(
            clickListener
        ) // 查看更多分析
        // Observed with viewLifecycleOwner, so messages stop arriving when the view is destroyed.
        // Only messages whose gameId string equals this event's id are applied.
        LiveEventBus.get(
            ReceiveSupportFootballData::class.java
        ).observe(viewLifecycleOwner) { receiveMsg ->
            if (event.id.toString() == receiveMsg.data.gameId) {
                // 更新足球比分统计信息
                SportCountStore.instance.updateLiveScore(
                    event,
                    sportPlatform,
                    receiveMsg.data
                )

                // 刷新赛事信息
                bindEventInfo(
                    event,
                    TeamIds(
                        event.league.id,
                        event.homeTeamId,
                        event.awayTeamId,
                    ),
                    TeamNames(
                        event.league.name,
                        event.homeTeamName,
                        event.awayTeamName
                    )
                )
            }
        }
    }

    // Pairs with onResume: polling runs only while the fragment is resumed.
    override fun onPause() {
        super.onPause()
        pollingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startPolling()
    }

    // Called on every resume, so the login toast can appear again each time the user comes back to
    // the page.
    private fun startPolling() {
        // 启动交互页面时，检测用户状态并提示

        if (AccountStatus.isLoggedIn().not()) {
            BetToastHelper.showToast(
                requireContext(),
                ToastMessages.of(App.appContext().getString(ResourceIds.accountStatusTip))
            )
        }

        // Cancels any earlier collection so that a resume never leaves two flows writing
        // gameLiveScores.
        pollingJob?.cancel()

        val viewModel = sportViewModel
        val namiSourceNumber = sportViewModel.sportPlatform.namiSourceNumber
        pollingJob = viewModel.getGameLiveScoreFootballAsFlow(0L, namiSourceNumber, event.id.toString(), 0)
            .onEach { resource ->
                when (resource.status) {
                    // Only SUCCESS results change state; loading and error results are ignored, so
                    // the last good data stays on screen.
                    Resource.ResourceStatus.SUCCESS -> {
                        gameLiveScores = resource.data
                        refreshScores()
                    }

                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Called at startup, on bus updates for this game, and possibly by the presenter. Scores are
    // refreshed before the binding check; the stat setters have their own null-binding guards.
    override fun bindEventInfo(
        event: Event,
        teamID: TeamIds,
        teamName: TeamNames,
    ) {
        this@FootballDataFragment.event = event
        refreshScores()
        val binding = binding ?: return

        // The secondary time line is hidden on every bind; tvCenterInfo carries either the period
        // time or the kickoff date.
        binding.matchInfoLayout.tvCenterInfoTime.visibility = View.GONE
        val homeLogoUrl = SportCountStore.instance.getTeamLogoUrl(sportPlatform, teamID.homeTeamId)
        val awayLogoUrl = SportCountStore.instance.getTeamLogoUrl(sportPlatform, teamID.awayTeamId)
        LogoLoader.instance.loadLogo(binding.matchInfoLayout.homeLogoImageView, homeLogoUrl)
        LogoLoader.instance.loadLogo(binding.matchInfoLayout.awayLogoImageView, awayLogoUrl)

        // 更新队名
        binding.matchInfoLayout.homeNameTextView.text = teamName.homeTeamName
        binding.matchInfoLayout.awayNameTextView.text = teamName.awayTeamName

        val homeGoal = event.homeTeamScore
        val awayGoal = event.awayTeamScore
        when (event.matchGroup) {
            // For ROLLING_BALL matches the period time is written first; if the match has not
            // started, the kickoff date overwrites it.
            MatchGroup.ROLLING_BALL -> {
                setPeriodTime(
                    event.periodCompetitionTimePair
                )
                if (event.sportPeriodType.matchPeriod == MatchPeriod.NOT_STARTED) {
                    // The date is always shown in the fixed GMT+08:00 zone, not the device zone.
                    // An instant at 12:30 UTC appears with the time part "20:30" on every device.
                    val simpleDateFormat =
                        SimpleDateFormat("MM-dd | HH:mm", Locale.getDefault()).apply {
                            timeZone = TimeZone.getTimeZone("GMT+08:00")
                        }
                    binding.matchInfoLayout.tvCenterInfo.text = simpleDateFormat.format(event.eventDate)
                }
            }

            else -> {
                val simpleDateFormat =
                    SimpleDateFormat("MM-dd | HH:mm", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("GMT+08:00")
                    }
                // Every other match group shows only the kickoff date in that fixed format.
                binding.matchInfoLayout.tvCenterInfo.text = simpleDateFormat.format(event.eventDate)
            }
        }

        // 更新比分
        binding.matchInfoLayout.homeScoreTextView.text = homeGoal
        binding.matchInfoLayout.awayScoreTextView.text = awayGoal
    }

    // Clears and hides the secondary time view, then writes the formatted period pair into the
    // main center line.
    fun setPeriodTime(periodTime: Pair<String, String>) {
        val binding = binding ?: return
        binding.matchInfoLayout.tvCenterInfoTime.visibility = View.GONE
        binding.matchInfoLayout.tvCenterInfoTime.text = ""
        binding.matchInfoLayout.tvCenterInfo.text = periodTime.formatPeriodTime()
    }

    // The polled entry is matched by comparing gameInfoId with the event id as strings. With no
    // match and no kickoff, nothing is changed. With a match, weather and technical stats are also
    // updated, which the store fallback does not provide.
    private fun refreshScores() {
        val gameLiveScore =
            gameLiveScores?.firstOrNull { it.gameInfoId == event.id.toString() }
        if (gameLiveScore == null) {
            if (event.isKickOff.not()) {
                return
            }
            val scoreFootball =
                SportCountStore.instance.getFootballScore(sportPlatform, event.id)
                    ?: return
            setHomeStats(scoreFootball.home)
            setAwayStats(scoreFootball.away)
            return
        }
        setWeather(gameLiveScore)
        setHomeStats(gameLiveScore.home)
        setAwayStats(gameLiveScore.away)
        updateTechnicalStats(gameLiveScore)
    }

    // Stops polling before asking the presenter to close this fragment, so no further updates
    // arrive while it is being removed.
    override fun close() {
        pollingJob?.cancel()
        this@FootballDataFragment.callBack?.closeMedia(this@FootballDataFragment)
        return
    }

    // Each recognized type code fills one row. The bar shows the home share as a truncated
    // percentage: home 6 and away 4 give a total of 10, and 6 / 10.0 * 100 = 60. A total of 0
    // shows an even 50 so the bar is never left undefined. Entries with any other code are
    // skipped.
    fun updateTechnicalStats(gameLiveScoreFootball: GameLiveScoreFootball) {
        gameLiveScoreFootball.technicalStatistics?.forEach { team ->
            if (team.type == TechnicalStatistics.CODE_21.code) {
                binding?.tvHomeStat21?.text = team.home.toString()
                binding?.tvAwayStat21?.text = team.away.toString()
                val total = team.home + team.away
                if (total == 0) {
                    binding?.progressStat21?.progress = 50 // 1:1 = 50%
                } else {
                    binding?.progressStat21?.progress = ((team.home / total.toFloat()) * 100).toInt()
                }
            } else if (team.type == TechnicalStatistics.CODE_22.code) {
                binding?.tvHomeStat22?.text = team.home.toString()
                binding?.tvAwayStat22?.text = team.away.toString()
                val total = team.home + team.away
                if (total == 0) {
                    binding?.progressStat22?.progress = 50 // 1:1 = 50%
                } else {
                    binding?.progressStat22?.progress = ((team.home / total.toFloat()) * 100).toInt()
                }
            } else if (team.type == TechnicalStatistics.CODE_23.code) {
                binding?.tvHomeStat23?.text = team.home.toString()
                binding?.tvAwayStat23?.text = team.away.toString()
                val total = team.home + team.away
                if (total == 0) {
                    binding?.progressStat23?.progress = 50 // 1:1 = 50%
                } else {
                    binding?.progressStat23?.progress = ((team.home / total.toFloat()) * 100).toInt()
                }
            } else if (team.type == TechnicalStatistics.CODE_24.code) {
                binding?.tvHomeStat24?.text = team.home.toString()
                binding?.tvAwayStat24?.text = team.away.toString()
                val total = team.home + team.away
                if (total == 0) {
                    binding?.progressStat24?.progress = 50 // 1:1 = 50%
                } else {
                    binding?.progressStat24?.progress = ((team.home / total.toFloat()) * 100).toInt()
                }
            } else if (team.type == TechnicalStatistics.CODE_25.code) {
                binding?.tvHomeStat25?.text = team.home.toString()
                binding?.tvAwayStat25?.text = team.away.toString()
                val total = team.home + team.away
                if (total == 0) {
                    binding?.progressStat25?.progress = 50 // 1:1 = 50%
                } else {
                    binding?.progressStat25?.progress = ((team.home / total.toFloat()) * 100).toInt()
                }
            }
        }
    }

    // Returns early on a missing view or a null score group, so the previous values stay. Null
    // fields show placeholder text.
    fun setAwayStats(score: ScoreGroupFootball?) {
        val binding = binding ?: return
        score ?: return
        binding.tvAwayCorner.text = (score.corner ?: "--").toString()
        binding.tvAwayYellowCard.text = (score.yellowCard ?: "--").toString()
        binding.tvAwayRedCard.text = (score.redCard ?: "- -").toString()
    }

    fun setHomeStats(score: ScoreGroupFootball?) {
        val binding = binding ?: return
        score ?: return
        binding.tvHomeCorner.text = (score.corner ?: "--").toString()
        binding.tvHomeYellowCard.text = (score.yellowCard ?: "--").toString()
        binding.tvHomeRedCard.text = (score.redCard ?: "- -").toString()
    }

    // Bars start at 50 so they show an even split until technical statistics arrive. Returns the
    // binding, or null if the view is not available.
    fun initViews(): FootballDataAnalyzeBinding? {
        val binding = binding ?: return null
        // 如果接口没有，默认设置成50%来显示
        binding.progressStat21.setProgress(50)
        binding.progressStat22.setProgress(50)
        binding.progressStat23.setProgress(50)
        binding.progressStat24.setProgress(50)
        binding.progressStat25.setProgress(50)
        binding.matchInfoLayout.moreAnalyzePageTextView.apply {
            // The link to the fuller analysis page is shown only when the app locale is ZH.
            visibility = if (App.currentLocale() == SupportedLocale.ZH) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        return binding
    }

    // Must be called for close and the more-analysis link to reach the presenter.
    fun setCallBack(callBack: AnalyzePresenter) {
        this@FootballDataFragment.callBack = callBack
        return
    }

    // Each weather value is written only when non-empty, so a blank field keeps whatever text the
    // view already had. A null weather object changes nothing.
    fun setWeather(gameLiveScoreFootball: GameLiveScoreFootball) {
        val binding = binding ?: return
        gameLiveScoreFootball.weather ?: return
        // 气温
        if (TextUtils.isEmpty(gameLiveScoreFootball.weather.temperature).not()) {
            binding.tvTemperature.text = gameLiveScoreFootball.weather.temperature
        }
        // 湿度
        if (TextUtils.isEmpty(gameLiveScoreFootball.weather.humidity).not()) {
            binding.tvHumidity.text = gameLiveScoreFootball.weather.humidity
        }
        // 风速
        if (TextUtils.isEmpty(gameLiveScoreFootball.weather.wind).not()) {
            binding.tvWind.text = gameLiveScoreFootball.weather.wind
        }
        // 气压
        if (TextUtils.isEmpty(gameLiveScoreFootball.weather.pressure).not()) {
            binding.tvPressure.text = gameLiveScoreFootball.weather.pressure
        }
    }
}
