/*
 * Shows a paged list of transaction records filtered by a date range and a transaction type. Each
 * filter header opens its own dropdown panel, and opening one closes the other. Picking a value
 * updates the header text, stores the filter, reloads from page 1 and closes the panel. Pages come
 * from the view model 20 at a time: a successful first page clears the adapter and resets the
 * endless-scroll listener, and every page appends its rows. Tapping certain records opens a detail
 * screen for a result, and on return the matching row is redrawn.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountStatus
import app.core.Resource
import app.core.SharedPreferencesManager
import app.databinding.TransactionRecordBinding
import app.repository.EndlessRecyclerViewScrollListener
import app.res.ResourceIds2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.adapter.TransactionRecordRecyclerViewAdapter
import com.yh.dbj.bean.request.TransactionTypesItem
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.TransactionDateTypeSelectLayout
import com.yh.dbj.view.TransactionTypeSelectLayout
import com.yh.dbj.sport.viewmodel.TransactionViewModel
import javax.inject.Inject

class TransactionRecordFragment :
    InjectableBaseFragment<TransactionRecordBinding>({ i, vg ->
        TransactionRecordBinding.inflate(i, vg, false)
    }) {

    // Assigned in setupRecyclerView, which onViewCreated calls before the first loadPage. A
    // successful page 1 calls resetState on it, so it must already be assigned by then.
    lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Created in setupRecyclerView; until then the null-safe calls on it do nothing.
    var adapter: TransactionRecordRecyclerViewAdapter? = null

    private val viewModel: TransactionViewModel by viewModels()

    // Current filters. loadPage reads them on every call, so infinite-scroll pages use the same
    // filters as the page 1 that started the list.
    private var dateType = TransactionDateTypeSelectLayout.DateType.TYPE_TODAY
    private var transactionType = TransactionTypesItem.TransactionType.ALL

    companion object {
        /**
         * Attaches an empty arguments bundle.
         */
        fun newInstance(): TransactionRecordFragment {
            return TransactionRecordFragment().apply {
                arguments = Bundle()
            }
        }
    }

    // Opens or closes the date panel. It first closes the type panel, so at most one panel is
    // open. The arrow is at 180° when open and 0° when closed, animated over 300 ms.
    private fun toggleDateLayout() {
        val binding = binding ?: return

        binding.transactionTypeSelectLayout.visibility = View.GONE
        binding.typeFilter.isSelected = false
        binding.typeFilterArrow.animate().setDuration(300).rotation(0f)

        if (binding.dateTypeSelectLayout.visibility == View.VISIBLE) {
            binding.dateTypeSelectLayout.visibility = View.GONE
            binding.dateFilterArrow.animate().setDuration(300).rotation(0f)
            binding.dateFilter.isSelected = false
        } else {
            binding.dateTypeSelectLayout.visibility = View.VISIBLE
            binding.dateFilterArrow.animate().setDuration(300).rotation(180f)
            binding.dateFilter.isSelected = true
        }
    }

    private fun setupRecyclerView() {
        val adapter = TransactionRecordRecyclerViewAdapter(recordClickListener)
        this@TransactionRecordFragment.adapter = adapter

        // Nothing here runs when the binding is null, and the scroll listener then stays
        // unassigned.
        binding?.recordListLayout?.apply {
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            endlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager, true, 1) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        // Forwards the page number that the scroll listener supplies.
                        loadPage(page)
                    }
                }

            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
            setAdapter(adapter)
        }
    }

    // Finishes the host activity and returns true, so back is treated as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private val toolBarListener = object : CustomToolBar.ToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {

        }

    }

    // Matches the clicked view by identity against the two filter headers; any other view is
    // ignored.
    private val clickListener = View.OnClickListener { view ->
        val binding = binding ?: return@OnClickListener
        when (view) {
            binding.dateFilter -> {
                toggleDateLayout()
            }
            binding.typeFilter -> {
                toggleTypeLayout()
            }
        }
    }

    private fun bindListeners() {
        val binding = binding ?: return

        // Passes the stored login's isDividends flag, or false when no login is stored.
        binding.transactionTypeSelectLayout.setDate(sharedPreferencesManager.login?.isDividends ?: false)

        binding.toolbar.setOnToolbarListener(toolBarListener)
        binding.dateFilter.setOnClickListener(clickListener)
        binding.typeFilter.setOnClickListener(clickListener)
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.dateTypeSelectLayout.setOnDateSelectedListener(dateSelectListener)
        binding.transactionTypeSelectLayout.setOnTypeSelectedListener(typeSelectListener)
    }

    private val typeSelectListener = object : TransactionTypeSelectLayout.OnTypeSelectedListener {
        // The transaction type parameter shadows the field, so the field is set through the
        // qualified this.
        override fun onTypeSelected(transactionType: TransactionTypesItem.TransactionType) {
            binding?.typeFilterText?.text = getString(transactionType.titleId)
            this@TransactionRecordFragment.transactionType = transactionType
            reloadRecords()

            // Selection happens while the panel is open, so this toggle closes it.
            toggleTypeLayout()
        }

        override fun onDismiss() {
            toggleTypeLayout()
        }

    }

    // Mirror of toggleDateLayout with the roles of the two panels swapped.
    fun toggleTypeLayout() {
        val binding = binding ?: return

        binding.dateTypeSelectLayout.visibility = View.GONE
        binding.dateFilter.isSelected = false
        binding.dateFilterArrow.animate().setDuration(300).rotation(0f)

        if (binding.transactionTypeSelectLayout.visibility == View.VISIBLE) {
            binding.transactionTypeSelectLayout.visibility = View.GONE
            binding.typeFilterArrow.animate().setDuration(300).rotation(0f)
            binding.typeFilter.isSelected = false
        } else {
            binding.transactionTypeSelectLayout.visibility = View.VISIBLE
            binding.typeFilterArrow.animate().setDuration(300).rotation(180f)
            binding.typeFilter.isSelected = true
        }
    }

    private val refreshListener = OnRefreshListener {
        reloadRecords()
    }

    // Each call adds a new observer tied to the view lifecycle. Every emission first checks login:
    // when logged out, it shows the error view and stops the refresh whatever the status. On
    // SUCCESS with data, page 1 replaces the list (clear, then reset scroll state, then append),
    // while page 3 only appends. SUCCESS with null data changes nothing. finishRefresh runs on
    // every emission.
    private fun loadPage(page: Int) {
        // Filter codes come from the enums' type fields, and the page size is 20.
        viewModel.getTransactionPageList(transactionType.type, dateType.type, page, 20)
            .observe(viewLifecycleOwner)
            { resource ->

                if (!AccountStatus.isLoggedIn()) {
                    binding?.recordListLayout?.showError()
                    binding?.refreshLayout?.finishRefresh()
                    return@observe
                }

                when (resource.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        resource.data?.let { records ->
                            if (page == 1) {
                                adapter?.clear()
                                endlessRecyclerViewScrollListener.resetState()
                            }
                            appendRecords(records)
                        }
                    }
                    else -> {
                        // A failed later page keeps the records already shown.
                        if (page == 1) binding?.recordListLayout?.showError()
                    }
                }

                binding?.refreshLayout?.finishRefresh()
            }
    }

    // Old rows stay in the adapter until page 1 succeeds, because loadPage clears them only at
    // that point.
    private fun reloadRecords() {
        binding?.recordListLayout?.showLoading()
        loadPage(1)
    }

    private fun appendRecords(list: TransactionRecordPageList) {
        adapter?.add(list.dataList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()
        setupRecyclerView()

        binding?.apply {
            dateFilterText.text = getString(dateType.titleResId)
            // The type header starts with a fixed default title rather than transactionType's own
            // titleId, unlike the date header.
            typeFilterText.text = getString(ResourceIds2.transactionTypeDefaultTitle)
            dateTypeSelectLayout.setDateType(dateType)
            transactionTypeSelectLayout.setSelectedType(transactionType)
            recordListLayout.showLoading()
        }

        loadPage(1)
    }

    private val recordClickListener: TransactionRecordRecyclerViewAdapter.OnDataClickListener =
        object : TransactionRecordRecyclerViewAdapter.OnDataClickListener {
            // Actions not listed below do nothing when tapped.
            override fun onDataClick(data: TransactionRecordPageList.Data) {
                when (data.action) {

                    // Only these record actions open a detail page
                    4, 30, 5, 31, 39, 36 -> {
                        activityResultLauncher.launch(
                            MineProcessActivity.createIntent(
                                requireContext(),
                                MineProcessActivity.MineProcessType.TRANSACTION_RECORD_DETAIL_DETAIL,
                                Bundle()
                                    .apply {
                                        putInt("key_wallet_record_action", data.action)
                                        // referenceId is a string, which is converted to Int here;
                                        // the result callback compares it as a string.
                                        putInt("key_wallet_record_id", data.referenceId.toInt())
                                        putBoolean("key_is_global", data.isGlobal)
                                        putLong("key_create_time", data.createTimeTimeStampMilli)
                                        putInt("key_state_id", data.stateId)
                                        // The whole record is also passed under "data". The result
                                        // callback reads the same key, but as a TransactionDetail.
                                        putParcelable("data", data)
                                    }
                            )
                        )
                    }

                }
            }

        }

    // Registered in a property initializer, so registration happens when the fragment is
    // constructed. This is before it starts, as the Activity Result API requires. If the result
    // has no TransactionDetail, or no row's referenceId equals the detail's id as a string,
    // nothing changes.
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data
            ?.getParcelableExtra<TransactionDetail>("data")
            ?.let { detail ->
                adapter
                    ?.dataList
                    ?.forEachIndexed { position, data ->
                        if (data.referenceId == detail.id.toString()) {
                            // Redraws the matched row with the payload true and stops at the first
                            // match, so later rows with the same referenceId are left as they are.
                            adapter?.notifyItemChanged(position, true)
                            return@registerForActivityResult
                        }
                    }
            }
    }

    // Same flow as typeSelectListener for the date filter: set the header text, store the filter,
    // reload, then close the open panel.
    private val dateSelectListener = object : TransactionDateTypeSelectLayout.DateSelectListener {
        override fun onDateTypeSelected(type: TransactionDateTypeSelectLayout.DateType) {
            binding?.dateFilterText?.text = getString(type.titleResId)
            this@TransactionRecordFragment.dateType = type
            reloadRecords()

            toggleDateLayout()
        }

        override fun onDismiss() {
            toggleDateLayout()
        }
    }
}
