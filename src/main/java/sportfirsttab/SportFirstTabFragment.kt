/*
 * Shows a match's text commentary as a list, newest entry first. The view is set up once in
 * onViewCreated with the empty state. onResume starts collecting the view model's live-text flow
 * and onPause cancels it, so collection runs only while the page is resumed. Each emission
 * replaces the whole list and updates the empty state, whose look also depends on whether the user
 * is logged in.
 */
package sportfirsttab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountStatus
import app.databinding.RealtimeBinding
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.base.BaseFragment
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.BLiveTextStream
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The first analysis tab of a basketball (or other non-soccer) match: its text commentary, newest
 * line on top, polled while the page is shown (the basketball side of the soccer realtime page).
 */
class SportFirstTabFragment : BaseFragment<RealtimeBinding>({ inflater, container ->
    RealtimeBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): SportFirstTabFragment =
            SportFirstTabFragment().apply {
                // Event and platform travel as Serializable arguments under the keys the getters
                // below read.
                arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to sportPlatform)
            }
    }

    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?
    private var collectJob: Job? = null
    private val adapter = LiveTextAdapter()
    // Scoped to the activity, so fragments of the same activity share this view model.
    private val viewModel by viewModels<BRealtimeViewModel>(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // With no item animator, rows are redrawn in place when the list is replaced.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.infoButton.visibility = View.GONE
        // Until the first emission the page shows the empty state with its initial text.
        updateEmptyState(isEmpty = true, isFirst = true)
    }

    override fun onResume() {
        super.onResume()
        loadLiveTexts()
    }

    override fun onPause() {
        super.onPause()
        collectJob?.cancel()
    }

    private fun loadLiveTexts() {
        val event = event ?: return
        val sportPlatform = sportPlatform ?: return
        // Cancelling first keeps a single collector when onResume runs again.
        collectJob?.cancel()
        // Collected in the view's lifecycle scope, so it also ends when the view is destroyed.
        collectJob = viewModel.getBasketballGameLiveTextStream(event.id, sportPlatform)
            .onEach { stream ->
                val lines = stream.liveTexts.orEmpty().asReversed()
                adapter.submit(lines)
                updateEmptyState(lines.isEmpty(), isFirst = false)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateEmptyState(isEmpty: Boolean, isFirst: Boolean) {
        val binding = binding ?: return
        binding.emptyConstraintLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // A logged-out user always sees the unavailable image and text, whatever isFirst is.
        if (AccountStatus.isLoggedIn()) {
            binding.emptyView.emptyImage.setImageResource(DrawableIds.ic_empty_data)
            binding.emptyView.emptyText.setText(if (isFirst) ResourceIds2.empty_initial else ResourceIds2.empty_no_data)
        } else {
            binding.emptyView.emptyImage.setImageResource(DrawableIds.ic_empty_unavailable)
            binding.emptyView.emptyText.setText(ResourceIds2.empty_unavailable)
        }
    }

    /** One commentary line: period and clock, the score then, and the text. */
    private class LiveTextAdapter : RecyclerView.Adapter<LiveTextAdapter.Holder>() {
        private var lines: List<BLiveTextStream.LiveText> = emptyList()

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        /**
         * Takes the list as given and redraws all rows.
         */
        fun submit(list: List<BLiveTextStream.LiveText>) {
            lines = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 16, 32, 16)
            })

        override fun getItemCount(): Int = lines.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val line = lines[position]
            // E.g. period 2, time "05:12", score 40 to 38 and content "Foul" make "Q2 05:12  40:38
            // Foul"; a null time or content prints as empty.
            holder.textView.text = "Q${line.period} ${line.time.orEmpty()}  ${line.homeScore}:${line.awayScore}  ${line.content.orEmpty()}"
        }
    }
}
