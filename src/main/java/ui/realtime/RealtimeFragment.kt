/*
 * Shows live text for one event in a list, collected as a flow from a view model scoped to the
 * activity. Event and sport platform come from the arguments set by newInstance, and loading needs
 * both. Loading starts on view creation, on resume and when AccountStatus reports the fragment
 * visible. Each start cancels the previous collection job. Collection stops on pause or when the
 * fragment is reported hidden. updateEmptyState switches between the list and an empty view whose
 * image and text depend on login state.
 */
package ui.realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AccountStatus
import app.res.DrawableIds
import app.res.ResourceIds2
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel
import app.databinding.RealtimeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livetext.LoadingDialog

class RealtimeFragment : Hilt_RealtimeFragment(
    BindingInflater
) ,AccountStatus.BetNavigatorCallback{

    /**
     * Passed to the base class constructor and inflates with attachToRoot false.
     */
    object BindingInflater: (LayoutInflater, ViewGroup?) -> RealtimeBinding{
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): RealtimeBinding {
            return RealtimeBinding.inflate(inflater,parent,false)
        }

    }

    /**
     * Read from the arguments on every access and not cached; when it is null, loadLiveScores
     * returns without loading.
     */
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?
    private var collectJob : Job? = null
    private var dialog: RealtimeTipsDialog? = null
    /**
     * Owner, extras and factory all come from the host activity, so this FRealtimeViewModel
     * instance is shared with other fragments of that activity and outlives this fragment's view.
     */
    private val viewModel by viewModels<FRealtimeViewModel>(ownerProducer = {requireActivity()},{requireActivity().defaultViewModelCreationExtras},{requireActivity().defaultViewModelProviderFactory})
    /**
     * onViewCreated replaces this with the instance it attaches to the RecyclerView.
     */
    private var adapter: LoadingDialog = LoadingDialog();

    private fun loadLiveScores(){
        val event = this.event?:return
        // onViewCreated, onResume and onBetNavigator can each call this, and cancelling first
        // keeps at most one collection running.
        collectJob?.cancel()
        // When sportPlatform is null, collectJob becomes null and nothing is collected.
        collectJob = sportPlatform?.let {
            viewModel.getGameLiveScoreAsFlow(event.id, it)
                .onEach {
                    // Each item of every emission goes to addLiveText, and the adapter is not
                    // cleared here; the empty message shows while it holds no line.
                    it.forEach {
                        adapter.addLiveText(it)
                    }
                    // isFirst false picks the no-data hint over the initial one.
                    updateEmptyState(adapter.itemCount == 0, false)

                }
                .launchIn(viewLifecycleOwner.lifecycleScope) }
    }

    override fun onBetNavigator(isVisibleToUser: Boolean) {
        if (isVisibleToUser){
            loadLiveScores()
        }else{
            collectJob?.cancel()
            // When hidden, the empty view shows whatever the adapter holds.
            updateEmptyState(isEmpty = true, isFirst = false)
        }
    }

    override fun onDestroyView() {
        // Matches the register call in onViewCreated, so no navigator callbacks arrive after the
        // view is gone.
        AccountStatus.unregister(this)
        dialog?.dismiss()
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        collectJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        loadLiveScores()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var recyclerView = binding?.recyclerView
        recyclerView?.apply {
            this.itemAnimator = null
            this@RealtimeFragment.adapter = LoadingDialog().also {
                it.setUseChildDataSource(true)
                it.setEndString(" ")
            }
            this.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            this.adapter = this@RealtimeFragment.adapter
        }
        // isFirst true shows the initial hint until the first emission updates the state.
        updateEmptyState(true, true)
        loadLiveScores()
        dialog = RealtimeTipsDialog(requireContext())
        // dialog is assigned just above, so the !! holds for any click.
        binding?.infoButton?.setOnClickListener { dialog!!.show() }
        AccountStatus.register(this)
    }

    private fun updateEmptyState(isEmpty:Boolean, isFirst:Boolean){
        var binding = this.binding?:return
        binding.emptyConstraintLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (!isEmpty) View.VISIBLE else View.GONE
       // Logged-in users see the data image with the initial or no-data text; everyone else sees
       // the unavailable image and text whatever isFirst is.
       if (AccountStatus.isLoggedIn()){
           binding.emptyView.emptyImage.setImageResource(DrawableIds.ic_empty_data)
           var hintRes = if (isFirst) ResourceIds2.empty_initial else ResourceIds2.empty_no_data
           binding.emptyView.emptyText.setText(hintRes)
       }else{
           binding.emptyView.emptyImage.setImageResource(DrawableIds.ic_empty_unavailable)
           binding.emptyView.emptyText.setText(ResourceIds2.empty_unavailable)
       }
    }


    companion object {
        /**
         * Creates a fragment for the given event and sport platform.
         */
        fun newInstance(event: Event?,
                        sp: SportPlatform?): RealtimeFragment {
            val fragment = RealtimeFragment()
            // These keys must match the ones the event and sportPlatform getters read, and null
            // values are stored as they are.
            fragment.arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to sp)
            return fragment
        }
    }
}
