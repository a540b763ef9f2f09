/*
 * Shows one page of donation items in a four-column grid and reports taps to the activity-scoped
 * ChatroomViewModel, both as the selected gift and as cache info that carries this page's index.
 * The page index, preselected item, sign and item list travel in the bundle built by newInstance
 * and are read in onViewCreated. While the view is at least started, each cache info update from
 * another page clears this page's selection, so only one page shows a chosen item.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DonateBinding
import com.yh.dbj.adapter.DonateListAdapter
import com.yh.dbj.bean.chatroom.GiftData
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import kotlinx.coroutines.launch

class DonateFragment : Hilt_DonateFragment() {
    /**
     * Stays -1 until readArguments runs; it is stamped into each cache info so other pages can
     * tell whose item was picked.
     */
    private var pageIndex = -1
    private var selectedItemIndex = -1
    private var sign = ""
    private var donateList: List<DonateDataResponse>? = null

    private var binding: DonateBinding? = null

    private val viewModel: ChatroomViewModel by activityViewModels()

    /**
     * The adapter is lazy, so selectedItemIndex and sign are captured on first access;
     * readArguments must run before that, or the adapter starts with -1 and an empty sign.
     */
    private val adapter by lazy {
        DonateListAdapter(selectedItemIndex, sign) {
            itemId, donateItemLogo, donateItemName, donateItemPrice, donateItemExtra, itemIndex ->
            viewModel.setSelectedGift(GiftData(itemId, donateItemLogo, donateItemName, donateItemPrice, donateItemExtra))
            // pageIndex is read at tap time, which ties the chosen item to this page.
            viewModel.setDonateCacheInfo(DonateCacheInfoData(pageIndex, itemIndex, itemId, donateItemPrice))
        }
    }

    companion object {
        private const val KEY_PAGE_INDEX = "KEY_PAGE_INDEX"
        private const val KEY_SELECT_ITEM_INDEX = "KEY_SELECT_ITEM_INDEX"
        private const val KEY_SIGN = "KEY_SIGN"
        private const val KEY_DONATE_LIST = "KEY_DONATE_LIST"

        fun newInstance(
            pageIndex: Int,
            selectedItemIndex: Int,
            sign: String,
            donateList : List<DonateDataResponse>
        ): DonateFragment {
            return DonateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PAGE_INDEX, pageIndex)
                    putSerializable(KEY_SELECT_ITEM_INDEX, selectedItemIndex)
                    putSerializable(KEY_SIGN, sign)

                    // Copies the items into an ArrayList, which is Serializable, so the list can
                    // be stored in the bundle.
                    val list = arrayListOf<DonateDataResponse>()
                    donateList.forEach {
                        list.add(it)
                    }
                    putSerializable(KEY_DONATE_LIST, list)
                }
            }
        }
    }

    private fun readArguments() {
        // An Int stored with putSerializable still comes back through getInt because the bundle
        // keeps the same boxed value; a missing key reads as 0, and missing arguments give -1.
        pageIndex = arguments?.getInt(KEY_PAGE_INDEX) ?: -1
        selectedItemIndex = arguments?.getInt(KEY_SELECT_ITEM_INDEX) ?: -1
        sign = arguments?.getString(KEY_SIGN) ?: ""
        donateList = arguments?.get(KEY_DONATE_LIST) as ArrayList<DonateDataResponse>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DonateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold the old view tree after that view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        binding?.recyclerView?.apply {
            itemAnimator = null
            adapter = this@DonateFragment.adapter
            layoutManager = GridLayoutManager(this@DonateFragment.requireActivity(), 4).apply {
                orientation = RecyclerView.VERTICAL
            }
        }

        adapter.submitList(donateList)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts a fresh collect when
            // the view returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.donateCacheInfoFlow().collect {
                    // An item on another page was picked, so drop this page's selection
                    if (it.selectedPageIndex != pageIndex){
                        adapter.selectedItemNotifyItemChanged(-1)
                    }
                }
            }
        }

    }
}
