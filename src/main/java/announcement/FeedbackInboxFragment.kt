package announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.InboxBinding
import app.dialog.ConfirmDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import repository.EndlessRecyclerViewScrollListener
import app.res.ResourceIds2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.MailDetailActivity
import com.yh.dbj.adapter.InBoxListAdapter
import com.yh.dbj.adapter.BaseInBoxListAdapter.Mode
import com.yh.dbj.adapter.InBoxListAdapter.OnInBoxClickListener
import com.yh.dbj.adapter.InBoxListAdapter.OnIsSelectAllChangeListener
import com.yh.dbj.adapter.InBoxListAdapter.OnMoreInBoxClickListener
import com.yh.dbj.bean.Mail
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory

abstract class FeedbackInboxFragment :
    BaseBindingFragment<InboxBinding>(InboxBindingInflater), View.OnClickListener {
    private val viewModel by viewModels<AccFeedbackViewModel>()

    private lateinit var mInBoxListAdapter: InBoxListAdapter
    private val modeLiveData = MutableLiveData<Mode>(Mode.SINGLE)
    private lateinit var mGlobalViewModel: GlobalViewModel
    private var confirmDialog: ConfirmDialog? = null
    private var mUnreadCount = UnreadCount()
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    private var mailList: List<Mail> = mutableListOf()
    private val selectedMails = arrayListOf<Mail>()

    private val inBoxClickListener = object : OnInBoxClickListener {
        override fun onInBoxClick(mail: Mail) {
            val intent = MailDetailActivity.createIntent(requireContext(), mail)
            if (mail.status == 0) {
                decrementUnreadInbox()
                viewModel.readMail(mail.id.toString(), false).observe(viewLifecycleOwner) {}
            }
            mInBoxListAdapter.setRead(mail)
            startActivity(intent)
        }
    }

    private val moreInBoxClickListener = object : OnMoreInBoxClickListener {
        override fun onMoreInBoxClick(mail: Mail) {
            if (mail.select) {
                selectedMails.add(mail)
            } else {
                selectedMails.remove(mail)
            }
            if (selectedMails.size >= mailList.size) {
                binding?.selectAllIcon?.setImageResource(getSelectIcon(true))
                mInBoxListAdapter.selectAll = true
            } else {
                binding?.selectAllIcon?.setImageResource(getSelectIcon(false))
                mInBoxListAdapter.selectAll = false
            }
        }
    }

    private val selectAllChangeListener = object : OnIsSelectAllChangeListener {
        override fun onIsSelectAllChange(selectAll: Boolean) {
            selectedMails.clear()
            if (selectAll) {
                selectedMails.addAll(mailList)
            }
            binding?.selectAllIcon?.setImageResource(getSelectIcon(selectAll))
        }
    }

    private val refreshListener = OnRefreshListener {
        onRefresh(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupGlobalViewModel()
        observeData()
        setupRecyclerView()
        bindClickListeners()
        loadPage(1)
    }

    abstract fun getSelectIcon(selectAll: Boolean): Int

    private fun setupRecyclerView() {
        mInBoxListAdapter = InBoxListAdapter(inBoxClickListener, moreInBoxClickListener, selectAllChangeListener)
        binding?.recyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mInBoxListAdapter
            endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, true, 1) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadPage(page)
                }
            }
            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    private fun setupGlobalViewModel() {
        val factory = GlobalViewModelFactory()
        mGlobalViewModel = ViewModelProvider(
            this,
            factory
        )[GlobalViewModel::class.java]
    }

    private fun observeData() {
        modeLiveData.observe(viewLifecycleOwner) {
            mInBoxListAdapter.setMode(it!!)
            applyMode(it)
        }
        mGlobalViewModel.unreadCountLiveData.observe(viewLifecycleOwner) {
            mUnreadCount = it!!
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadPage(1)
    }

    private fun decrementUnreadInbox() {
        // Only lower and publish the count while it is above zero
        if (mUnreadCount.inbox > 0) {
            mUnreadCount.inbox--
            mGlobalViewModel.unreadCountLiveData.postValue(mUnreadCount)
        }
    }

    private fun bindClickListeners() {
        binding ?: return
        binding!!.selectAllButton.setOnClickListener(this)
        binding!!.deleteButton.setOnClickListener(this)
        binding!!.markReadButton.setOnClickListener(this)
        binding!!.refreshLayout.setOnRefreshListener(refreshListener)
    }

    override fun onClick(view: View?) {
        binding ?: return
        when (view) {
            binding!!.selectAllButton -> {
                mInBoxListAdapter.toggleSelectAll()
            }

            binding!!.deleteButton -> {
                val selectedItems = mInBoxListAdapter.getSelectedItem()
                if (selectedItems.isNotEmpty()) {
                    showConfirmDialog(selectedItems, mInBoxListAdapter.isSelectAll())
                }
            }

            binding!!.markReadButton -> {
                val selectedItems = mInBoxListAdapter.getSelectedItem()
                if (selectedItems.isNotEmpty()) {
                    markRead(selectedItems, mInBoxListAdapter.isSelectAll())
                }
            }
        }
    }

    fun showConfirmDialog(selectedItems: HashMap<Int, Mail>, selectAll: Boolean) {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog()
                .setTitle(ResourceIds2.deleteDialogTitle)
                .setMessage(ResourceIds2.deleteDialogMessage)
        }
        confirmDialog?.setConfirmListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirmClick() {
                deleteMails(selectedItems, selectAll)
            }
        })?.setCancelListener(object : ConfirmDialog.CancelListener {
            override fun onCancelClick() {
            }
        })
        if (confirmDialog?.isVisible!!) return
        confirmDialog?.show(childFragmentManager, "")
    }

    fun toggleMode() {
        if (mInBoxListAdapter.itemCount == 0) return
        val curMode = modeLiveData.value
        val nextMode = if (curMode == Mode.SINGLE) {
            Mode.MULTIPLE
        } else {
            Mode.SINGLE
        }
        mInBoxListAdapter.setMode(nextMode)
        modeLiveData.postValue(nextMode)
    }

    private fun deleteMails(selectedItems: HashMap<Int, Mail>, selectAll: Boolean) {
        val ids = StringBuilder()
        for (item in selectedItems.values) {
            if (ids.isNotEmpty()) ids.append(",")
            ids.append(item.id)
        }
        viewModel.deleteMail(ids.toString(), selectAll)
            .observe(viewLifecycleOwner, DeleteObserver(selectedItems))
    }

    private fun loadPage(page: Int) {
        viewModel.getFeedbackPageList(0, page, pageSize).observe(viewLifecycleOwner, PageLoadObserver(page))
    }

    fun getModeLiveData(): MutableLiveData<Mode> = modeLiveData

    fun markRead(selectedItems: HashMap<Int, Mail>, selectAll: Boolean) {
        val ids = StringBuilder()
        for (item in selectedItems.values) {
            if (item.status == 1) continue
            if (ids.isNotEmpty()) ids.append(",")
            ids.append(item.id)
        }
        if (ids.isEmpty()) return
        viewModel.readMail(ids.toString(), selectAll)
            .observe(viewLifecycleOwner, MarkReadObserver(selectedItems))
    }

    private fun applyMode(mode: Mode) {
        when (mode) {
            Mode.SINGLE -> {
                binding?.bottomBar?.visibility = View.GONE
            }

            Mode.MULTIPLE -> {
                binding?.bottomBar?.visibility = View.VISIBLE
            }
        }
    }

    inner class PageLoadObserver(private val page: Int) : Observer<Resource<FeedbackPageList>> {
        override fun onChanged(value: Resource<FeedbackPageList>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    value.data?.also {
                        if (page == 1) {
                            mInBoxListAdapter.clear()
                            endlessRecyclerViewScrollListener.resetState()
                        }
                        val list = ArrayList<Mail>()
                        if (it.dataList.isNotEmpty()) {
                            mailList = if (page == 1) it.dataList else mailList + it.dataList
                            // Keep mails that were selected before the reload marked as selected
                            for (mail in it.dataList) {
                                val item = selectedMails.firstOrNull { item -> item.id == mail.id }
                                if (item != null) {
                                    mail.select = true
                                }
                                val i = mail
                                list.add(i)
                            }
                            mInBoxListAdapter.add(list)
                        }
                    }
                }

                else -> {}
            }
            binding?.refreshLayout?.finishRefresh()
        }
    }

    inner class DeleteObserver(private val selectedItems: HashMap<Int, Mail>?) : Observer<Resource<String>> {
        override fun onChanged(value: Resource<String>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    selectedItems?.also {
                        for (item in it.values) {
                            if (item.status == 0) {
                                decrementUnreadInbox()
                            }
                        }
                        mInBoxListAdapter.removeItem(it)
                        BetToastHelper.Formatter.showToast(
                            requireContext(),
                            ToastMessages.ErrorCode.success(
                                getString(
                                    ResourceIds2.deleteSuccessMessage
                                )
                            )
                        )
                    }
                    modeLiveData.postValue(Mode.SINGLE)
                }

                else -> {}
            }
        }
    }

    inner class MarkReadObserver(private val selectedItems: HashMap<Int, Mail>?) : Observer<Resource<String>> {
        override fun onChanged(value: Resource<String>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    selectedItems?.also {
                        for (item in it.values) {
                            if (item.status == 0) {
                                decrementUnreadInbox()
                                mInBoxListAdapter.setRead(item!!)
                            }
                        }
                    }
                    modeLiveData.postValue(Mode.SINGLE)
                }

                else -> {}
            }
        }
    }

    companion object {
        private var pageSize = 20
    }

    object InboxBindingInflater : Function2<LayoutInflater, ViewGroup?, InboxBinding> {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?) =
            InboxBinding.inflate(inflater, group, false)
    }
}
