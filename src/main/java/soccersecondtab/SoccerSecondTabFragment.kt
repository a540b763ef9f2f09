/*
 * Shows the two teams' line-ups of a match as a plain list, one line per player, home players
 * before away players. The event and sport platform come in through the arguments set by
 * newInstance. onViewCreated first shows the empty state. Then, given both an event and a source
 * number, it observes the line-up LiveData of the soccer or the basketball view model, and every
 * emission rebuilds the whole list through showLineUps.
 */
package soccersecondtab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RealtimeBinding
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.base.BaseFragment
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel as BasketballLineUpViewModel
import com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel as FootballLineUpViewModel

/**
 * The second analysis tab: the line-ups of the match's two teams (TeamLineUpViewModel of its sport), home side
 * first, one player a line. The basketball page (SportSecondTabFragment) is the same page.
 */
class SoccerSecondTabFragment : BaseFragment<RealtimeBinding>({ inflater, container ->
    RealtimeBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): SoccerSecondTabFragment =
            SoccerSecondTabFragment().apply {
                // Both values go into the bundle as Serializable and are read back by the getters
                // below under the same keys, so a recreated fragment still finds them.
                arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to sportPlatform)
            }
    }

    // Read from the arguments on each access rather than stored.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?
    private val adapter = PlayerAdapter()
    // Both view models are scoped to the activity, so other fragments of the same activity share
    // the instance and its loaded data.
    private val footballViewModel by viewModels<FootballLineUpViewModel>(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val basketballViewModel by viewModels<BasketballLineUpViewModel>(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.infoButton.visibility = View.GONE
        // Shows the initial empty text until data arrives; if the event or the platform's source
        // number is missing, the page stays like this.
        showLineUps(null, isFirst = true)
        val event = event ?: return
        val source = sportPlatform?.namiSourceNumber ?: return
        // Soccer uses the football view model; every other sport type uses the basketball one.
        if (event.sportType == SportType.SOCCER) {
            footballViewModel.getGameLiveDetail(event.id, source).observe(viewLifecycleOwner) { showLineUps(it.lineups, false) }
        } else {
            basketballViewModel.getGameLiveDetail(event.id, source).observe(viewLifecycleOwner) { showLineUps(it.lineups, false) }
        }
    }

    private fun showLineUps(lineUps: GameLiveDetail.LineUps?, isFirst: Boolean) {
        val binding = binding ?: return
        val event = event
        // A null line-up or side gives no lines; e.g. home team "Lions", shirt 7, name "Wang",
        // position "G" makes "Lions  7 Wang  G".
        val lines = lineUps?.home.orEmpty().map { "${event?.homeTeamName.orEmpty()}  ${it.shirtNumber} ${it.name}  ${it.position}" } +
            lineUps?.away.orEmpty().map { "${event?.awayTeamName.orEmpty()}  ${it.shirtNumber} ${it.name}  ${it.position}" }
        adapter.submit(lines)
        binding.emptyConstraintLayout.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyView.emptyImage.setImageResource(DrawableIds.ic_empty_data)
        // The initial text is shown only before the first result; an empty result afterwards shows
        // the no-data text.
        binding.emptyView.emptyText.setText(if (isFirst) ResourceIds2.empty_initial else ResourceIds2.empty_no_data)
    }

    private class PlayerAdapter : RecyclerView.Adapter<PlayerAdapter.Holder>() {
        private var lines: List<String> = emptyList()

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        fun submit(list: List<String>) {
            lines = list
            // Redraws every row, since the whole list is replaced.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Padding values are in pixels, not dp.
                setPadding(32, 16, 32, 16)
            })

        override fun getItemCount(): Int = lines.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.textView.text = lines[position]
        }
    }
}
