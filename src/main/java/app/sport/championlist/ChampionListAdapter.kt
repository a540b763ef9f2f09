/*
 * Lists champion groups, each row showing a title above a three-column grid driven by its own
 * ChampionDetailListAdapter. A full bind builds a new inner adapter for the row, stores it in
 * adapter and appends it to championAdapters. A payload bind carrying "KEY_EX_INFO" instead reuses
 * the adapter already attached to the row's RecyclerView and only submits the new odds list. Rows
 * are created and bound through the onCreateViewHolder2 and onBindViewHolder2 overrides of
 * EndViewSupportedListAdapter, which is also given an end view layout.
 */
package app.sport.championlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChampionGroupItemBinding
import app.repository.SportViewModel2
import app.res.ResourceIds2
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.constant.SportPlatform
import model.ChampionGroup
import java.lang.ref.WeakReference

class ChampionListAdapter(
    private val context: WeakReference<Context>,
    private val fragmentManager: WeakReference<FragmentManager>,
    private val sportViewModel: SportViewModel2,
    private val sportPlatform: SportPlatform
) : EndViewSupportedListAdapter<ChampionGroup>(ResourceIds2.endViewLayout,
    ChampionGroupDiffCallback()) {
    /**
     * Holds the inner adapter from the most recent full bind of any row, so it does not
     * necessarily belong to any particular visible row.
     */
    lateinit var adapter: ChampionDetailListAdapter
    /**
     * Created on the first bind. One adapter is appended for each bindChampionGroup call.
     */
    var championAdapters: MutableList<ChampionDetailListAdapter>? = null
    companion object {}
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        val championGroup = currentList[position]
        // Holders of any other type are not bound here.
        if (holder is ChampionListViewHolder) {
            holder.bindChampionGroup(championGroup)
        }
    }
    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): ChampionListViewHolder {
        val view = ChampionGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampionListViewHolder(view)
    }

    /**
     * Payload lists are read as string keys, as built by ChampionGroupDiffCallback. Only
     * "KEY_EX_INFO" updates the row, and its title is left as it is.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val championGroup = currentList[position]
        if (payloads.isEmpty()) {
            if (holder is ChampionListViewHolder) {
                holder.bindChampionGroup(championGroup)
            }
        } else {
            payloads.forEach {
                if (it is ArrayList<*>) {
                    it.forEach { key ->
                        run {
                            when (key) {
                                "KEY_EMPTY" -> {
                                }

                                "KEY_INFO" -> {

                                }

                                "KEY_EX_INFO" -> {
                                    if (holder is ChampionListViewHolder) {
                                        (holder.binding.recyclerView.adapter as? ChampionDetailListAdapter)?.let {
                                            holder.submitChampionList(it, championGroup)
                                        }
                                    }
                                }

                                else -> {

                                }
                            }

                        }
                    }
                }
            }
        }

    }

    inner class ChampionListViewHolder(val binding: ChampionGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindChampionGroup(championGroup: ChampionGroup) {
            // Each full bind builds a fresh inner adapter and layout manager, so the grid starts
            // with no previous list to diff against and draws all its cells anew.
            adapter = ChampionDetailListAdapter(context,fragmentManager,sportViewModel,sportPlatform)
            binding.recyclerView.layoutManager =
            GridLayoutManager(binding.recyclerView.context, 3)
            binding.recyclerView.adapter = adapter
            if(championAdapters==null){
                championAdapters = mutableListOf()
            }
            championAdapters?.add(adapter)

            // If eventOddsInfoList is null, the new grid stays empty.
            championGroup.eventOddsInfoList?.let {
                adapter.submitList(it)
            }
            binding.title.text = championGroup.title
        }

        fun submitChampionList(adapter: ChampionDetailListAdapter,championGroup: ChampionGroup){
            // Unlike bindChampionGroup, this passes a null eventOddsInfoList straight to
            // submitList, and a null list clears the grid.
            adapter.submitList(championGroup.eventOddsInfoList)
        }
    }
}
