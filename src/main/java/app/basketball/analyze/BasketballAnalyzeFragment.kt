/*
 * Shows a basketball match's analysis page: a header with team logos, names, score and time, a
 * per-quarter score table, and home-versus-away bars for free throws, fouls and three-pointers.
 * onViewCreated reads the Event and SportPlatform from the arguments and builds the view model,
 * and every later bind reads them, so it must run first. While the fragment is resumed, a
 * live-score flow is polled; each successful result is stored and the entry for this match drives
 * the score table and stat bars. Pushed live-score events for the same game update the shared
 * store and redraw the header. Back and the more-analysis link are routed to the AnalyzePresenter
 * set through setCallback.
 */
package app.basketball.analyze

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.core.AccountStatus
import app.core.BetToastHelper
import app.core.LogoLoader
import app.core.Resource
import app.core.SportCountStore
import app.core.ToastMessages
import app.core.formatPeriodCompetitionTime
import app.databinding.BasketballAnalyzeBinding
import app.moredata.AnalyzePresenter
import app.moredata.MatchInfoView
import app.moredata.TeamIds
import app.moredata.TeamNames
import app.repository.SportViewModel2
import app.res.ResourceIds2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BasketballAnalyzeFragment : Hilt_BasketballAnalyzeFragment({ inflater: LayoutInflater, group: ViewGroup? -> BasketballAnalyzeBinding.inflate(inflater, group, false) }),MatchInfoView {
    // Presenter set by setCallback; while it is null, the more-analysis link and closePage do
    // nothing beyond cancelling polling.
    private var callback:AnalyzePresenter? = null
    private val onClickListener = View.OnClickListener { onViewClicked(it) }
    private lateinit var event: Event
    private lateinit var sportPlatform: SportPlatform
    lateinit var sportViewModel: SportViewModel2
    // Current polling coroutine; it is replaced on each resume and cancelled on pause or close so
    // that only one poll runs at a time.
    private var pollingJob: Job? = null

    // Latest successful poll result; null until the first success, and may hold entries for games
    // other than this event.
    private var gameLiveScores: List<GameLiveScoreBasketball>? = null
    /** The period's label as shown: a NAMI period carries its text, the others their title resource. */
    private val SportPeriodType.desc: String
        get() = (this as? NamiPeriodType)?.desc ?: if (descRes != 0) getString(descRes) else ""

    companion object {
        /**
         * Builds the fragment with its two serialized arguments; the keys must match the ones read
         * in initArguments, which casts them back without a null check.
         */
        fun newInstance(event: Event, sportPlatform: SportPlatform): BasketballAnalyzeFragment {
            val fragment = BasketballAnalyzeFragment()
            val args = Bundle().apply {
                putSerializable("KEY_SPORT_PLATFORM", event)
                putSerializable("KEY_BET_PENDING_ORDER", sportPlatform)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun initArguments() {
        // Both casts throw if the arguments are missing, so the fragment must be created through
        // newInstance.
        event = arguments?.get("KEY_SPORT_PLATFORM") as Event
        sportPlatform = arguments?.get("KEY_BET_PENDING_ORDER") as SportPlatform
        sportViewModel = SportViewModelImplFactory.getViewModel(this,sportPlatform)
    }

    private fun bindClickListeners() {
        binding?.toolbar?.backButton?.setOnClickListener(onClickListener)
        binding?.toolbar?.moreAnalyzePageTextView?.setOnClickListener(onClickListener)

        // Pushed basketball data is observed with the view lifecycle owner, so delivery stops when
        // the view is destroyed.
        LiveEventBus.get(ReceiveSupportBasketballData::class.java)
            .observe(viewLifecycleOwner){  data->
                onLiveScoreReceived(data)
            }
    }

    // Acts only on data whose gameId, compared as a string, equals this event's id; the update is
    // written to SportCountStore and the header is then rebuilt from event, while the score table
    // waits for the next poll.
    fun onLiveScoreReceived(data: ReceiveSupportBasketballData){
        if(data.data.gameId != null){
            if(data.data.gameId == event.id.toString()){
                SportCountStore.updateLiveScore(event, sportPlatform, data.data)
                bindEventInfo(event,TeamIds(event.league.id,event.homeTeamId,event.awayTeamId),TeamNames(event.league.name,event.homeTeamName,event.awayTeamName))
            }
        }
    }

    // Matches the clicked view by identity against the toolbar's back button and more-analysis
    // text; other views are ignored.
    private fun onViewClicked(view: View?) {
        binding?: return
        when (view) {
            binding?.toolbar?.backButton -> {
                closePage()
            }
            binding?.toolbar?.moreAnalyzePageTextView->{
                callback?.openMoreAnalyze()
            }

        }
    }


    // Stops polling before handing the fragment to the presenter to close, so no poll result
    // arrives while it is closing.
    fun closePage(){
        pollingJob?.cancel()
        callback?.closeMedia(this)
    }

    @SuppressLint("SetTextI18n")
    fun bindTeamNames():BasketballAnalyzeBinding?{
        return binding?.apply {
            homeTeamNameTextView.text =  event.homeTeamName
            awayTeamNameTextView.text =  event.awayTeamName

            freeThrowsProgressBar.progress = 50
            foulsProgressBar.progress = 50
            threePointsProgressBar.progress = 50

            toolbar.moreAnalyzePageTextView.visibility =  if(AppLifecycleManager.currentLocale ==  SupportedLocale.ZH)View.VISIBLE else View.GONE
        }
    }

    fun startPolling() {

        // When the user is not logged in a toast is shown, but execution continues and polling
        // still starts.
        if (!AccountStatus.isLoggedIn()) {
            BetToastHelper.showToast(
                requireContext(),
                ToastMessages.ErrorCode.of(AppLifecycleManager.applicationRef.getString(ResourceIds2.notLoggedInMessage))
            )
        }

        // 如果已有轮询任务，则先取消
        pollingJob?.cancel()

        // The flow is launched in the view lifecycle scope, so it also ends when the view is
        // destroyed; results that are not SUCCESS leave the screen unchanged.
        pollingJob = sportViewModel.getGameLiveScoreBasketballAsFlow(0L, sportViewModel.sportPlatform.namiSourceNumber, event.id.toString(), 0)
        .onEach {  result->
            if(result.status === Resource.ResourceStatus.SUCCESS){
                gameLiveScores = result.data
                updateGameScore()
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Picks the first poll entry whose gameInfoId equals this event's id as a string; with no list
    // or no match, nothing is redrawn.
    fun updateGameScore() {
        var score: GameLiveScoreBasketball? = null
        gameLiveScores?.let {
            for (sc in it) {
                if (event.id.toString() == sc.gameInfoId) {
                    score = sc
                    break
                }
            }
        }

        score?.let {
            bindPeriodScores(score!!)
            bindTechStats(score!!)
        }

    }

    fun setCallback( callback: AnalyzePresenter){
        this.callback = callback
    }

    // Fills the score table; a cell shows "-" instead of a number when that period has not been
    // reached and both teams have scored nothing in it.
    fun  bindPeriodScores(score: GameLiveScoreBasketball){
        binding?:return
        val homePeriod1Score: Int = score.score.home.round1
        val awayPeriod1Score: Int = score.score.away.round1
        val homePeriod2Score: Int = score.score.home.round2
        val awayPeriod2Score: Int = score.score.away.round2
        val homePeriod3Score: Int = score.score.home.round3
        val awayPeriod3Score: Int = score.score.away.round3
        val homePeriod4Score: Int = score.score.home.round4
        val awayPeriod4Score: Int = score.score.away.round4
        val homeOtScore: Int = score.score.home.ot
        val awayOtScore: Int = score.score.away.ot
        val homeHalfScore: Int = homePeriod1Score + homePeriod2Score
        val awayHalfScore: Int = awayPeriod1Score + awayPeriod2Score
        val homeTotalScore: Int = homePeriod1Score + homePeriod2Score + homePeriod3Score + homePeriod4Score
        val awayTotalScore: Int = awayPeriod1Score + awayPeriod2Score + awayPeriod3Score + awayPeriod4Score

        // Sum of both teams' third and fourth quarters; zero means the second half has produced no
        // points, which the overtime branch below uses.
        val lastPeriodScore: Int = homePeriod3Score + homePeriod4Score + awayPeriod3Score + awayPeriod4Score


        // A quarter's cells show numbers if the current period's label contains that quarter's
        // label or either team has a positive score; for example, a 0-0 first quarter still shows
        // "0" while the period text includes the first-quarter label.
        if(!event.sportPeriodType.desc.contains(getString(ResourceIds2.period1Label)) && homePeriod1Score<=0 && awayPeriod1Score<=0  ) {
            setScoreText(binding!!.period1HomeScoreTextView, homePeriod1Score, false)
            setScoreText(binding!!.period1AwayScoreTextView, awayPeriod1Score, false)
        } else {
            setScoreText(binding!!.period1HomeScoreTextView, homePeriod1Score, true)
            setScoreText(binding!!.period1AwayScoreTextView, awayPeriod1Score, true)
        }
        if(!event.sportPeriodType.desc.contains(getString(ResourceIds2.period2Label)) && homePeriod2Score<=0 && awayPeriod2Score<=0 ) {
            setScoreText(binding!!.period2HomeScoreTextView, homePeriod2Score, false)
            setScoreText(binding!!.period2AwayScoreTextView, awayPeriod2Score, false)
        } else {
            setScoreText(binding!!.period2HomeScoreTextView, homePeriod2Score, true)
            setScoreText(binding!!.period2AwayScoreTextView, awayPeriod2Score, true)
        }
        if(!event.sportPeriodType.desc.contains(getString(ResourceIds2.period3Label)) && homePeriod3Score<=0 && awayPeriod3Score<=0  ) {
            setScoreText(binding!!.period3HomeScoreTextView, homePeriod3Score, false)
            setScoreText(binding!!.period3AwayScoreTextView, awayPeriod3Score, false)
        } else {
            setScoreText(binding!!.period3HomeScoreTextView, homePeriod3Score, true)
            setScoreText(binding!!.period3AwayScoreTextView, awayPeriod3Score, true)
        }
        if(!event.sportPeriodType.desc.contains(getString(ResourceIds2.period4Label)) && homePeriod4Score<=0 && awayPeriod4Score<=0  ) {
            setScoreText(binding!!.period4HomeScoreTextView, homePeriod4Score, false)
            setScoreText(binding!!.period4AwayScoreTextView, awayPeriod4Score, false)
        } else {
            setScoreText(binding!!.period4HomeScoreTextView, homePeriod4Score, true)
            setScoreText(binding!!.period4AwayScoreTextView, awayPeriod4Score, true)
        }
        // When the match is split into halves rather than quarters, the half cell shows the
        // first-period score directly; otherwise it shows quarters one and two added, e.g. 20+25 =
        // 45, or "-" when both sums are zero or less.
        if (event.sportPeriodType.matchPeriod == MatchPeriod.FIRST_HALF || event.sportPeriodType.matchPeriod == MatchPeriod.SECOND_HALF ) {
            setScoreText(binding!!.periodHalfHomeScoreTextView, homePeriod1Score, true)
            setScoreText(binding!!.periodHalfAwayScoreTextView, awayPeriod1Score, true)
        } else {
            if( homeHalfScore <=0 && awayHalfScore <=0  ) {
                setScoreText(binding!!.periodHalfHomeScoreTextView, homeHalfScore, false)
                setScoreText(binding!!.periodHalfAwayScoreTextView, awayHalfScore, false)
            } else {
                setScoreText(binding!!.periodHalfHomeScoreTextView, homeHalfScore, true)
                setScoreText(binding!!.periodHalfAwayScoreTextView, awayHalfScore, true)
            }
        }
        // Overtime cells follow the same rule as the quarters, using the overtime label.
        if(!event.sportPeriodType.desc.contains(getString(ResourceIds2.overtimeLabel)) && homeOtScore<=0 && awayOtScore<=0   ) {
            setScoreText(binding!!.periodOtHomeScoreTextView, homeOtScore, false)
            setScoreText(binding!!.periodOtAwayScoreTextView, awayOtScore, false)
        } else {
            setScoreText(binding!!.periodOtHomeScoreTextView, homeOtScore, true)
            setScoreText(binding!!.periodOtAwayScoreTextView, awayOtScore, true)
            // When overtime is shown but quarters three and four scored nothing, the half cell is
            // overwritten with the first-period score, replacing the value set just above.
            if(lastPeriodScore == 0) {
                setScoreText(binding!!.periodHalfHomeScoreTextView, homePeriod1Score, true)
                setScoreText(binding!!.periodHalfAwayScoreTextView, awayPeriod1Score, true)
            }
        }

        // Total is the four quarters added; if either team has positive overtime, overtime is
        // added as well, e.g. 20+25+18+22 = 85 plus 5 in overtime gives 90, and it shows "-" only
        // when both four-quarter totals are zero or less.
        if(homeTotalScore<=0 && awayTotalScore<=0 ){
            setScoreText(binding!!.periodTotalHomeScoreTextView, homeTotalScore, false)
            setScoreText(binding!!.periodTotalAwayScoreTextView, awayTotalScore, false)
        }else{
            if(homeOtScore<=0 && awayOtScore<=0){
                setScoreText(binding!!.periodTotalHomeScoreTextView, homeTotalScore, true)
                setScoreText(binding!!.periodTotalAwayScoreTextView, awayTotalScore, true)
            }else{
                setScoreText(binding!!.periodTotalHomeScoreTextView, homeTotalScore+homeOtScore, true)
                setScoreText(binding!!.periodTotalAwayScoreTextView, awayTotalScore+awayOtScore, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun  bindTechStats(score: GameLiveScoreBasketball){
        binding?:return
        val homeFreeThrow: Int = score.techStatistics.home.freeThrowsScored
        val awayFreeThrow: Int = score.techStatistics.away.freeThrowsScored
        val homeFoul: Int = score.techStatistics.home.fouls
        val awayFoul: Int = score.techStatistics.away.fouls
        val homeThree: Int = score.techStatistics.home.threePointsScored
        val awayThree: Int = score.techStatistics.away.threePointsScored
        binding!!.freeThrowsHomeTextView.text = homeFreeThrow.toString()
        binding!!.freeThrowsAwayTextView.text = awayFreeThrow.toString()
        binding!!.foulsHomeTextView.text = homeFoul.toString()
        binding!!.foulsAwayTextView.text = awayFoul.toString()
        binding!!.threePointsHomeTextView.text = homeThree.toString()
        binding!!.threePointsAwayTextView.text = awayThree.toString()
        val freeThrowTotal = awayFreeThrow + homeFreeThrow
        binding!!.freeThrowsProgressBar.progress = if (freeThrowTotal == 0) 50 else (homeFreeThrow.toFloat() / freeThrowTotal * 100).toInt()
        val foulTotal = awayFoul + homeFoul
        binding!!.foulsProgressBar.progress = if (foulTotal == 0) 50 else (homeFoul.toFloat() / foulTotal * 100).toInt()
        val threeTotal = awayThree + homeThree
        binding!!.threePointsProgressBar.progress = if (threeTotal == 0) 50 else (homeThree.toFloat() / threeTotal * 100).toInt()
    }

    // Writes the number when isAuto is true and "-" otherwise; the bind methods use false for
    // periods that have not yet started.
    fun setScoreText(textView: TextView,  score: Int, isAuto: Boolean) {
        if (isAuto) {
            textView.text = score.toString()
        } else {
            textView.text = "-"
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the fragment is not visible, and onResume restarts it with a fresh
        // call.
        pollingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so event and sportViewModel are already set when startPolling
        // reads them.
        startPolling()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the binds below, because they read the lateinit event and sportPlatform
        // fields.
        initArguments()
        bindTeamNames()
        bindClickListeners()
        bindEventInfo(event,TeamIds(event.league.id,event.homeTeamId,event.awayTeamId),TeamNames(event.league.name,event.homeTeamName,event.awayTeamName))
    }

    // Rebuilds the toolbar header: logos come from SportCountStore by team id, the names from
    // teamName, and the scores from event's own score fields.
    override fun bindEventInfo(event: Event, teamID: TeamIds, teamName: TeamNames) {
        binding?.toolbar?.apply {
            tvCenterInfoTime.visibility = View.GONE
            val homeLogoUrl = SportCountStore.getTeamLogoUrl(sportPlatform, teamID.homeTeamId)
            val awayLogoUrl = SportCountStore.getTeamLogoUrl(sportPlatform, teamID.awayTeamId)
            LogoLoader.loadLogo(homeLogoImageView, homeLogoUrl)
            LogoLoader.loadLogo(awayLogoImageView, awayLogoUrl)
            homeTeamNameTextView.text = teamName.homeTeamName
            awayTeamNameTextView.text = teamName.awayTeamName
            val liveScore = event.homeTeamScore
            val visitingScore = event.awayTeamScore

            // A match that is live and past NOT_STARTED shows its period and clock from
            // periodCompetitionTimePair; any other match shows its start date.
            val liveTime: String = if (event.matchGroup == MatchGroup.ROLLING_BALL && event.sportPeriodType.matchPeriod !== MatchPeriod.NOT_STARTED) {
                val matchTimeScorePair = event.periodCompetitionTimePair
                formatPeriodCompetitionTime(matchTimeScorePair)
            } else {
                val sdf = SimpleDateFormat("MM-dd | HH:mm", Locale.getDefault())
                // The start time is always shown in GMT+08:00, whatever the device's time zone,
                // while the pattern uses the default locale.
                sdf.timeZone = TimeZone.getTimeZone("GMT+08:00")
                sdf.format(event.eventDate)
            }

            centerTimeTextView.text = liveTime
            homeScoreTextView.text = liveScore
            awayScoreTextView.text = visitingScore
        }
    }
}
