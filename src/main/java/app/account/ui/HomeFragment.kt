/*
 * Runs the home screen: a vertical list of game sections fed by homeViewModel.homeContents, and a
 * category list built from the same sections. Clicking a category stores its gameType in
 * selectedGameType and smooth-scrolls the main list to that section. While a value is stored,
 * scroll events do not re-select categories. Otherwise each scroll picks the section at the top,
 * or the last one once it is fully visible, and highlights it in the category list. Profile-bar
 * actions open web pages or switch pages. onViewCreated registers the observers first, then the
 * views, then the banner listener.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.SpacingItemDecoration
import app.res.LayoutIds
import app.res.ResourceIds2
import com.bumptech.glide.Glide
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.WebViewActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.HomeCategoryAdapter
import com.yh.dbj.adapter.HomeParentListAdapter
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup

class HomeFragment : BaseHomeFragment() {

    /**
     * Created lazily because requireContext needs an attached fragment; the scroll listener and
     * selectGameType both read visible positions from it.
     */
    private val parentLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Its currentList is the source for gameType lookups by position and for building the category
     * list.
     */
    private val parentListAdapter by lazy { HomeParentListAdapter(gameClickListener) }

    // RecyclerView(RV) : parentListAdapter + parentLayoutManager
    // RV 아이템 클릭이벤트 : gameClickListener

    private val categoryAdapter by lazy { HomeCategoryAdapter(categoryClickListener) }
    /**
     * Used to check whether the highlighted category is fully visible before the category list is
     * scrolled to it.
     */
    private val categoryLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    /**
     * -1 means no click-started scroll is running; otherwise it holds the clicked gameType until
     * the list reaches that section or stops settling.
     */
    private var selectedGameType = -1

    private val categoryClickListener = object : HomeCategoryAdapter.OnCategoryClickListener {
        override fun onCategoryClick(gameTypeId: Int) {
            // 카테고리 클릭 핸들러 (Category > RV 아이템 스크롤네비게이션 역할)
            // 1) 카테고리 클릭 > RV 아이템 선택 1회성 이벤트, 실제 타겟 감지는 RV 스크롤 리스너에서 수행.
            selectGameType(gameTypeId)
        }
    }

    /**
     * Latest stream URL from sportLiveStreamButton; onProfileAction checks it with
     * URLUtil.isValidUrl before opening it.
     */
    private var streamUrl = ""

    companion object {
        const val ITEM_SPAN = 8

        /**
         * Attaches an empty Bundle as arguments so the fragment always has an arguments object.
         */
        fun newInstance(): HomeFragment {
            val homeFragment = HomeFragment().apply {
                arguments = Bundle()
            }
            return homeFragment
        }
    }

    private val messageClickListener = View.OnClickListener { view ->
        onMessageClick(view)
    }

    /**
     * Registered through setHomeFragmentListener in onViewCreated; each action hides the keyboard
     * or opens a screen.
     */
    private val bannerActionListener: HomeFragmentListener = object : HomeFragmentListener {
        override fun onProfileAction() {
            activity?.let { ActivityUtils.hideKeyboard(it) }
            // In the BR locale the live stream opens only when isShowBtn is 1 and streamUrl is
            // valid; otherwise the tap does nothing.
            if (AppLifecycleManager.getLocale() == SupportedLocale.BR) {
                if (sportLiveStreamButtonResponse?.isShowBtn == 1 && URLUtil.isValidUrl(streamUrl)) {
                    requireActivity().startActivity(
                        WebViewActivity.createIntent(
                            requireContext(),
                            streamUrl,
                            requireContext().getString(ResourceIds2.liveStreamTitle)
                        )
                    )
                }
            }else{
                // Other locales post page 2 with platform FB and match group ANCHOR; postValue
                // delivers it to observers later on the main thread.
                globalViewModel.selectPage.postValue(SelectPage(2, Bundle().apply {
                    putSerializable("KEY_PLATFORM", SportPlatform.FB)
                    putSerializable("KEY_MATCH_GROUP", MatchGroup.ANCHOR)
                }))
            }
        }

        // Opens the rebate H5 page with the customer-service button shown.
        override fun onWalletAction() {
            startActivity(
                WebViewH5Activity.createIntent(
                    context = requireContext(),
                    media = null,
                    title = getString(ResourceIds2.rebateTitle),
                    isEvent = true,
                    page = WebViewH5Activity.SpecialCase.REBATE,
                    isDisplayCsBtn = true
                )
            )
        }

        // Opens the invite-friend H5 page with the customer-service button shown.
        override fun onInboxAction() {
            startActivity(
                WebViewH5Activity.createIntent(
                    context = requireContext(),
                    media = null,
                    title = getString(ResourceIds2.inviteFriendTitle),
                    isEvent = true,
                    page = WebViewH5Activity.SpecialCase.INVITE_FRIEND,
                    isDisplayCsBtn = true
                )
            )
        }
    }

    private fun onMessageClick(v: View) {
        // Only handle click if binding is valid
        binding?.let { binding ->
            // Check if we actually have a valid view to process
            if (v != binding.btnMessage) {
                // Clicks from any view other than btnMessage are ignored.
                return
            }

            val activity = activity
            activity?.let { a ->
                ActivityUtils.hideKeyboard(a)
            }

            // A null or empty token counts as logged out, so the login dialog opens instead of the
            // message center.
            if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                showLoginDialog()
                return
            }

            // Reached only when a token is stored, so the message center opens just for logged-in
            // users.
            startActivity(
                MessageCenterActivity.createIntent(requireContext())
            )
        }
    }

    private fun observeViewModel() {
        homeViewModel.apply {
            sportLiveStreamButton.observe(viewLifecycleOwner) {
                // Kept so onProfileAction can check isShowBtn when the button is tapped; a null
                // response clears streamUrl.
                sportLiveStreamButtonResponse = it
                streamUrl = it?.streamUrl ?: ""
            }

            homeContents.observe(viewLifecycleOwner) { pairList ->
                parentListAdapter.submitListWithDomain(pairList.first, pairList.second)
                categoryAdapter.submitListByHomeContentList(parentListAdapter.currentList)
            }
        }

        // 배너 이미지 갱신
        binding?.apply {
        // Each new set of init URLs reloads frontPageLogo into bannerView with Glide, and only
        // when bannerView is non-null.
        AppLifecycleManager.initUrlLiveData.observe(viewLifecycleOwner) { initUrls ->
        this@apply.bannerView.let { bannerView ->
            if (bannerView != null) {
            Glide.with(bannerView)
            .load(initUrls?.frontPageLogo)
            .into(bannerView)
        }
        }
    }
        }

    }

    private fun setupViews() {

        binding?.apply {
        // Banner height is an integer dp resource converted to pixels.
        bannerView.layoutParams?.height = BetToastHelper.Formatter.dpToPx(
            requireContext(),
            resources.getInteger(LayoutIds.bannerHeight).toFloat()
        ).toInt()
        // Assigning layoutParams back to the view applies the height changed above and requests a
        // new layout.
        bannerView.layoutParams = bannerView.layoutParams
        // set visibility
        profileBar.updateButtonVisibility(null, null)
        profileBar.setOnButtonClickListener(profileBarListener)
        // The stream button shows in every locale except ZH, and the invite-friend button only in
        // ZH.
        profileBar.setStreamButtonVisible(AppLifecycleManager.getLocale() != SupportedLocale.ZH)
        profileBar.setInviteFriendButtonVisible(AppLifecycleManager.getLocale() == SupportedLocale.ZH)

        btnMessage.setOnClickListener(messageClickListener)

        swipeLayout.setOnRefreshListener(refreshListener)

        recyclerHomeList.apply {
            adapter = parentListAdapter
            layoutManager = parentLayoutManager
            addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    0,
                    BetToastHelper.Formatter.dpToPx(requireContext(), 11.7f).toInt(),
                    0,
                    0
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // An empty list has no positions to look up, so the handler stops here.
                    if (parentListAdapter.itemCount == 0) return

                    val targetCategoryGameType: Int =
                    // 최하단 도달 확인은 별도 처리
                        if (parentLayoutManager.findLastCompletelyVisibleItemPosition() == parentListAdapter.itemCount - 1) {
                            parentListAdapter.currentList[parentListAdapter.itemCount - 1].gameType
                        } else {
                            // Uses the first partly visible item; NO_POSITION is mapped to 0 so
                            // the list lookup stays in range.
                            val firstCompletelyVisibleItem =
                                parentLayoutManager.findFirstVisibleItemPosition()
                                    .let { if (it == RecyclerView.NO_POSITION) 0 else it }
                            parentListAdapter.currentList[firstCompletelyVisibleItem].gameType
                        }

                    // stop category auto selection
                    if (selectedGameType == -1) {
                        // sync category item selection with rv scroll
                        categoryAdapter.selectCategory(
                            targetCategoryGameType,
                            parentListAdapter.currentList
                        )

                        // sync category rv index
                        val selectedIndex =
                            categoryAdapter.getPositionByGameTypeId(targetCategoryGameType)
                        // The category list moves only when the target is outside its fully
                        // visible range. Example: visible 2..6 and selectedIndex 8 snaps item 8 to
                        // the top.
                        if (selectedIndex < categoryLayoutManager.findFirstCompletelyVisibleItemPosition() ||
                            selectedIndex > categoryLayoutManager.findLastCompletelyVisibleItemPosition()
                        ) {
                            categoryRecycler.layoutManager?.startSmoothScroll(
                                object : LinearSmoothScroller(requireContext()) {
                                    override fun getVerticalSnapPreference() = SNAP_TO_START
                                }.apply { targetPosition = selectedIndex }
                            )
                        }
                    }

                    // When the scroll reaches the clicked section, the flag resets so
                    // scroll-driven selection resumes.
                    if (selectedGameType == targetCategoryGameType) {
                        selectedGameType = -1
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // A click-started scroll also ends when the list stops settling or the user
                    // drags it, even if the clicked section never became the tracked one.
                    if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                        selectedGameType = -1
                    }
                }
            })
        }

        // Set Rv for categories
        categoryRecycler?.apply {
            layoutManager = categoryLayoutManager
            adapter = categoryAdapter
            addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, BetToastHelper.Formatter.dpToPx(requireContext(), 4.5f).toInt(), 0, 0))
        }}
    }

    /**
     * The flag is set before scrolling, so onScrolled does not override this selection while the
     * animation passes other sections.
     */
    private fun selectGameType(gameType: Int) {
        // 카테고리 클릭시 gameType 저장
        selectedGameType = gameType
        // Position of the section in the main list; the smooth scroller snaps it to the top.
        val selectedListIndex = parentListAdapter.getPositionByGameTypeId(gameType)
        categoryAdapter.selectCategory(gameType, parentListAdapter.currentList)

        object : LinearSmoothScroller(this@HomeFragment.requireContext()) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }.also {
            it.targetPosition = selectedListIndex
            parentLayoutManager?.startSmoothScroll(it)
        }
    }

    /**
     * Observers are registered before the views are set up, and the banner listener is attached
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupViews()
        setHomeFragmentListener(bannerActionListener)
    }
}
