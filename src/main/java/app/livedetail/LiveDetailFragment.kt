/*
 * Shows pre-match news for one event. It reads the event and platform from the arguments, asks the
 * activity-scoped NewsViewModel for the game's live detail, and passes the home and away
 * intelligence lists to two child NewsSummaryFragment views. The layout switches between content
 * and an empty panel as data arrives. Login changes come through the AccountStatus callback:
 * logging in observes again, and logging out shows the empty panel. The callback is registered in
 * onViewCreated and unregistered in onDestroyView, so it only fires while a view exists.
 */
package app.livedetail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import app.core.AccountStatus
import app.core.LogoLoader
import databinding.FragmentLiveDetailBinding
import app.res.DrawableIds
import app.res.StringIds
import app.res.ViewIds
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.hasNews
import com.yh.dbj.fragment.eventinfo.moredata.football.news.NewsSummaryFragment
import com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel

class LiveDetailFragment : Hilt_LiveDetailFragment({ inflater, group -> FragmentLiveDetailBinding.inflate(inflater, group, false) }),
    AccountStatus.BetNavigatorCallback {

    // Read from the arguments on every access. Both values are null when the fragment was not
    // built through newInstance.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?

    private val viewModel by activityViewModels<NewsViewModel>()

    // Holds the LiveData observed last, so that observing again after a login first detaches the
    // old source and two sources never drive the same views.
    private var observedLiveDetail: LiveData<*>? = null

    override fun onBetNavigator(isLogin: Boolean) {
        if (isLogin) {
            observeLiveDetail()
        } else {
            // Logged out, updateEmptyState shows the not-logged-in image and text, because it
            // checks AccountStatus itself.
            updateEmptyState( true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
        // Starts on the empty panel with the failure text (when logged in) until the first
        // emission replaces it.
        updateEmptyState( true,true)
        observeLiveDetail()
        AccountStatus.register(this)
    }

    private fun observeLiveDetail(){

        event?.let { event ->
            val namiEventSourceNumber = sportPlatform?.namiSourceNumber?:return
            val liveDetailLiveData = viewModel.getGameLiveDetail(event.id , namiEventSourceNumber)
            observedLiveDetail?.removeObservers(viewLifecycleOwner)
            // Also clears the new LiveData, in case the view model hands back the same instance,
            // so repeated calls never stack observers.
            liveDetailLiveData.removeObservers(viewLifecycleOwner)
            observedLiveDetail = liveDetailLiveData

            liveDetailLiveData.observe(viewLifecycleOwner){ gameLiveDetail ->
                val news = gameLiveDetail.hasNews()
                // Without news the empty panel is shown and the rest of the emission is skipped.
                updateEmptyState(!news)
                if (!news) return@observe
                bindTeamInfo(gameLiveDetail)
                gameLiveDetail.intelligences?.let { intelligences ->
                    val homeNewSummaryFragment =
                        childFragmentManager.findFragmentById(ViewIds.fragNewsHome) as NewsSummaryFragment
                    val awayNewSummaryFragment =
                        childFragmentManager.findFragmentById(ViewIds.fragNewsAway) as NewsSummaryFragment
                    val homeIntelligences = intelligences.homeIntelligence
                    val awayIntelligences = intelligences.awayIntelligence
                    // Neutral items are passed to both the home and the away summaries.
                    val neutralIntelligences = intelligences.neutralIntelligence?.neutralIntelligences

                    if (homeIntelligences != null) {
                        updateEmptyState(false)
                        homeNewSummaryFragment.refreshIntelligences(homeIntelligences,neutralIntelligences)
                    }

                    if (awayIntelligences != null) {
                        updateEmptyState(false)
                        awayNewSummaryFragment.refreshIntelligences(awayIntelligences,neutralIntelligences)
                    }
                }
            }
        }
    }

    private fun bindClickListeners() {
        val binding = binding ?:return
        binding.homeTeamToggle.setOnClickListener { toggleCardVisibility(binding.viewHomeTeamLine  , binding.clHomeTeamContent  , binding.ivHomeArrow) }
        binding.awayTeamToggle.setOnClickListener { toggleCardVisibility(binding.viewAwayTeamLine  , binding.clAwayTeamContent  , binding.ivAwayArrow) }
    }

    private fun updateEmptyState(isEmpty : Boolean ,isDetailFailed: Boolean = false){
        val binding = binding?: return
        binding.emptyConstraintLayout.isVisible = isEmpty
        binding.slContent.isVisible = !isEmpty
        // Login state is read at call time to pick the icon and text. isDetailFailed only changes
        // the text for logged-in users.
        if (AccountStatus.isLoggedIn()) {
            binding.emptyState.ivEmpty.setImageResource(DrawableIds.ic_empty_no_data)
            binding.emptyState.tvEmpty.setText(if (isDetailFailed) StringIds.module_aggregation_data_fail else StringIds.module_aggregation_no_data)
        } else {
            binding.emptyState.ivEmpty.setImageResource(DrawableIds.ic_empty_not_logged_in)
            binding.emptyState.tvEmpty.setText(StringIds.module_aggregation_not_logged_in)
        }
    }

    private fun toggleCardVisibility(line : View , cardContent: View, arrow: View) {
        line.isVisible = !line.isVisible
        cardContent.isVisible = !cardContent.isVisible
        // The check uses the arrow's current rotation. A click during the 200 ms animation sees a
        // value between 0 and 180, so the arrow goes to 180 while the line and content
        // visibilities still flip.
        if (arrow.rotation == 180f) {
            arrow.animate().rotation(0f).setDuration(200).start()
        } else {
            arrow.animate().rotation(180f).setDuration(200).start()
        }
    }

    fun bindTeamInfo(liveDetail: GameLiveDetail) {
        binding?.apply {
            LogoLoader.instance.loadLogo(ivHomeTeamLogo , liveDetail.homeTeamLogo)
            LogoLoader.instance.loadLogo(ivAwayTeamLogo , liveDetail.awayTeamLogo)
            tvHomeTeamName.text = liveDetail.homeTeamName
            tvAwayTeamName.text = liveDetail.awayTeamName
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, so onBetNavigator cannot touch a binding or
        // viewLifecycleOwner that no longer exist.
        AccountStatus.unregister(this)
        super.onDestroyView()
    }

    companion object{

        /**
         * Both values are stored as Serializable under the keys read by event and sportPlatform,
         * and either may be null.
         */
        fun newInstance(event: Event? , sportPlatform: SportPlatform?) = LiveDetailFragment().apply {
            arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to sportPlatform)
        }
    }
}
