/*
 * Shows basketball news for one event by observing live detail from an activity-scoped view model
 * and feeding the home and away summary child fragments. onViewCreated sets up the header toggles,
 * shows the initial empty message, starts observing and registers for account callbacks;
 * onDestroyView unregisters. A login callback restarts observation, and any earlier LiveData loses
 * its observers first, so only one source drives the view. The empty-state image and text depend
 * on whether the account is logged in.
 */
package app.eventinfo.news

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import app.core.AccountStatus
import app.core.LogoLoader
import app.databinding.BasketballNewsBinding
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.ResourceIds2
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.hasNews
import com.yh.dbj.fragment.eventinfo.moredata.basketball.news.BNewsSummaryFragment
import com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel

class BasketballNewsFragment : Hilt_BasketballNewsFragment({ inflater, container ->
    BasketballNewsBinding.inflate(inflater, container, false)
}), AccountStatus.BetNavigatorCallback {

    // Scoped to the activity, so the same instance is shared with other fragments of that activity
    // and outlives this fragment's view.
    val viewModel: NewsViewModel by activityViewModels()

    // Remembers the last observed LiveData so a repeated observeLiveDetail call can detach it;
    // without this, each login would stack another observer.
    private var observedLiveDetail: LiveData<*>? = null

    // Read from arguments on each access; null if newInstance received null or arguments are
    // absent.
    val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    val platform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
        // showEmptyTv picks the initial empty text until the first data arrives.
        showEmptyState(isEmpty = true, showEmptyTv = true)
        observeLiveDetail()
        AccountStatus.register(this)
    }

    private fun observeLiveDetail() {
        // Without an event id or source number nothing is observed and the empty state stays.
        val eventId = event?.id ?: return
        val namiSourceNumber = platform?.namiSourceNumber ?: return

        val liveDetailLiveData = viewModel.getLiveDetail(eventId, namiSourceNumber)
        observedLiveDetail?.removeObservers(viewLifecycleOwner)
        observedLiveDetail = liveDetailLiveData
        liveDetailLiveData.observe(viewLifecycleOwner) {
            val hasNews = it.hasNews()

            // Content becomes visible whenever hasNews is true, even before the summaries are
            // refreshed below.
            showEmptyState(isEmpty = !hasNews)

            if (!hasNews) {
                return@observe
            }

            bindTeams(it)

            // When intelligences is null, teams are still bound but neither summary is refreshed.
            val intelligence = it.intelligences ?: return@observe
            // Both casts have no null check, so each container id must hold a
            // BNewsSummaryFragment.
            val home = childFragmentManager.findFragmentById(ResourceIds.homeTeamFragment) as BNewsSummaryFragment
            val away = childFragmentManager.findFragmentById(ResourceIds.awayTeamFragment) as BNewsSummaryFragment
            val hIntelligence = intelligence.homeIntelligence
            val aIntelligence = intelligence.awayIntelligence
            // The same neutral list is passed to both sides.
            val neutral = intelligence.neutralIntelligence?.neutralIntelligences
            if (hIntelligence != null) {
                showEmptyState(false)
                home.refreshIntelligences(hIntelligence, neutral)
            }
            if (aIntelligence != null) {
                showEmptyState(false)
                away.refreshIntelligences(aIntelligence, neutral)
            }
        }
    }


    fun setupClickListeners() {
        val binding = binding ?: return

        // Each header toggles its section and flips its arrow.
        binding.clHomeTeamHeader.setOnClickListener {
            binding.viewHomeTeamLine.visibility = if (binding.viewHomeTeamLine.isVisible) View.GONE else View.VISIBLE
            binding.clHomeTeamContent.visibility = if (binding.clHomeTeamContent.isVisible) View.GONE else View.VISIBLE
            // The arrow state comes from its current rotation: at 0° a tap animates it to 180°
            // over 200 ms. A tap mid-animation sees neither value and heads to 180°.
            if (binding.ivHomeArrow.rotation == 180f) {
                binding.ivHomeArrow.animate().rotation(0f).setDuration(200).start()
            } else {
                binding.ivHomeArrow.animate().rotation(180f).setDuration(200).start()
            }
        }

        // Same toggle for the away section, independent of the home one.
        binding.clAwayTeamHeader.setOnClickListener {
            binding.viewAwayTeamLine.visibility = if (binding.viewAwayTeamLine.isVisible) View.GONE else View.VISIBLE
            binding.clAwayTeamContent.visibility = if (binding.clAwayTeamContent.isVisible) View.GONE else View.VISIBLE
            if (binding.ivAwayArrow.rotation == 180f) {
                binding.ivAwayArrow.animate().rotation(0f).setDuration(200).start()
            } else {
                binding.ivAwayArrow.animate().rotation(180f).setDuration(200).start()
            }
        }
    }


    fun bindTeams(bean: BGameLiveDetail) {
        val binding = binding ?: return
        LogoLoader.instance.loadLogo(binding.ivHomeTeamLogo, bean.homeTeamLogo)
        LogoLoader.instance.loadLogo(binding.ivAwayTeamLogo, bean.awayTeamLogo)
        binding.tvHomeTeamName.text = bean.homeTeamName
        binding.tvAwayTeamName.text = bean.awayTeamName
    }

    // isEmpty swaps the empty layout and the content. When logged out, the login-required image
    // and text are shown and showEmptyTv is ignored.
    private fun showEmptyState(isEmpty: Boolean, showEmptyTv: Boolean = false) {
        val binding = binding ?: return

        binding.emptyConstraintLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.slContent.visibility = if (isEmpty) View.GONE else View.VISIBLE

        if (AccountStatus.isLoggedIn()) {
            binding.emptyState.ivEmpty.setImageResource(DrawableIds.emptyImage)
            val emptyTv = if (showEmptyTv) ResourceIds2.emptyInitialText else ResourceIds2.emptyText
            binding.emptyState.tvEmpty.setText(emptyTv)
        } else {
            binding.emptyState.ivEmpty.setImageResource(DrawableIds.loginRequiredImage)
            binding.emptyState.tvEmpty.setText(ResourceIds2.loginRequiredText)
        }
    }

    // Logging in re-subscribes. Otherwise the empty state is shown, and its text follows
    // AccountStatus.isLoggedIn.
    override fun onBetNavigator(loggedIn: Boolean) {
        if (loggedIn) {
            observeLiveDetail()
        } else {
            showEmptyState(isEmpty = true)
        }
    }

    override fun onDestroyView() {
        // Pairs with register in onViewCreated so callbacks stop once the view is gone.
        AccountStatus.unregister(this)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(event: Event?, platform: SportPlatform?) = BasketballNewsFragment().apply {
            // The keys must match the ones the event and platform getters read.
            arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to platform)
        }
    }
}
