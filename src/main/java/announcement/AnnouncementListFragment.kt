package announcement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Resource
import app.databinding.RefreshRecyclerBinding
import app.repository.EndlessRecyclerViewScrollListener
import com.yh.dbj.AnnouncementDetailActivity
import com.yh.dbj.adapter.AnnouncementListAdapter
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.response.AnnouncementPageList
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.sport.viewmodel.AnnouncementViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory

class AnnouncementListFragment : Hilt_AnnouncementListFragment(
    { inflater, parent -> RefreshRecyclerBinding.inflate(inflater, parent, false) }
) {
    companion object {
        fun create(): AnnouncementListFragment {
            val fragment = AnnouncementListFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        var pageSize = 20
    }

    private val viewModel: AnnouncementViewModel by viewModels()
    private lateinit var globalViewModel: GlobalViewModel
    private var adapter: AnnouncementListAdapter? = null
    private var unreadCount: UnreadCount? = null
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUnreadCount()
        setupRecyclerView()
        setupRefreshLayout()
        loadPage(1)
    }

    private fun observeUnreadCount() {
        globalViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)
        globalViewModel.unreadCount.observe(viewLifecycleOwner) {
            unreadCount = it
        }
    }

    private fun setupRecyclerView() {
        adapter = AnnouncementListAdapter(clickListener)
        binding?.list?.let {
            val layoutManager = LinearLayoutManager(requireContext())
            it.layoutManager = layoutManager
            it.adapter = adapter
            endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, true, 1) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadPage(page)
                }
            }
            it.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun setupRefreshLayout() {
        binding?.refreshLayout?.setOnRefreshListener {
            loadPage(1)
        }
    }

    private fun loadPage(page: Int) {
        viewModel.getAnnouncementPageList(page, pageSize).observe(viewLifecycleOwner, PageResultObserver(page))
    }

    private fun decrementUnreadCount() {
        unreadCount?.let {
            if (it.announcement > 0) {
                it.announcement--
                globalViewModel.unreadCount.postValue(it)
            }
        }
    }

    inner class PageResultObserver(private val page: Int) : Observer<Resource<AnnouncementPageList?>> {

        override fun onChanged(resource: Resource<AnnouncementPageList?>) {
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> resource.data?.let {
                    if (page == 1) {
                        adapter?.clear()
                        endlessScrollListener.resetState()
                    }
                    adapter?.add(it.dataList)
                }
                else -> {}
            }
            binding?.refreshLayout?.finishRefresh()
        }

    }

    private val clickListener = object : AnnouncementListAdapter.OnAnnouncementClickListener {

        override fun onAnnouncementClick(announcement: Announcement) {
            if (announcement.status != 1) {
                adapter?.setRead(announcement)
                decrementUnreadCount()
            }
            startActivity(AnnouncementDetailActivity.createIntent(requireContext(), announcement))
        }

    }

}
