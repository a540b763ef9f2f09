/*
 * Shows one game platform's games in two swipeable tabs, all games and favorites, under a toolbar
 * that toggles a search box. On view creation the navigation arguments are first copied into
 * fields, then the toolbar, clear button and text watcher are hooked up, and finally the pager is
 * built. The order matters because the pager adapter and tab setup read those fields. Each change
 * to the search text is posted to a view model scoped to the activity, so any fragment of that
 * activity can observe it. Tab headers are replaced by custom tab views whose selected look
 * follows the TabLayout selection.
 */
package com.yh.dbj.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.account.ui.ElectronicGameListFragmentArgs
import app.databinding.ElectronicGameListBinding
import resources.R
import app.ui.widget.ElectronicGameTab
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.sport.viewmodel.GameListViewModel
import com.yh.dbj.view.CustomToolBar

class ElectronicGameListFragment : Hilt_ElectronicGameListFragment({ inflater, container ->
    ElectronicGameListBinding.inflate(inflater, container, false)
}) {

    // Scoped to the hosting activity, so fragments of that activity share this instance instead of
    // each getting its own.
    private val gameListViewModel by activityViewModels<GameListViewModel>()
    private val args by navArgs<ElectronicGameListFragmentArgs>()
    // Copied from the keyGameType argument and passed to both tab fragments.
    var platformId: Int = 0
    // Null when no favorites platform type was passed in; then nothing is matched and the
    // favorites tab receives null.
    private var mFavoritePlatformType: GamePlatformType? = null
    // Set in loadPlatformData; reading it before onViewCreated throws
    // UninitializedPropertyAccessException.
    private lateinit var mGamePlatformType: GamePlatformType
    private lateinit var mIconDomain: String
    // Filled by loadPlatformData with favorite games whose gameId equals the platform's gameId;
    // entries are appended.
    val matchedGames = ArrayList<Game>()

    // Must run before setupViewPager, which reads the lateinit fields for the title and the tab
    // pages.
    private fun loadPlatformData() {
        platformId = args.keyGameType
        mFavoritePlatformType = args.keyHotGamePlatFormType
        mGamePlatformType = args.keyGamePlatFormType
        mIconDomain = args.keyIconDomain

        // Keep the favorite games that belong to the current platform
        mFavoritePlatformType?.gameList?.filter { it.gameId == mGamePlatformType.gameId }?.forEach { matchedGames.add(it) }
    }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onSearchClick() {
            binding?.run {
                // A visible panel is hidden; otherwise it is shown, focused and the keyboard is
                // requested.
                if (cltSearch.visibility == View.VISIBLE) {
                    cltSearch.visibility = View.GONE
                } else {
                    cltSearch.visibility = View.VISIBLE
                    // Focus comes first because showSoftInput acts on the focused view;
                    // SHOW_IMPLICIT lets the system decline.
                    etKeyWord.requestFocus()
                    val imm = etKeyWord.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etKeyWord, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        override fun onBackClick() {
            // Goes through the dispatcher so registered back callbacks run; nothing happens if the
            // fragment has no activity.
            activity?.onBackPressedDispatcher?.let {
                it.onBackPressed()
            }
        }
    }

    private fun bindListeners() {
        // With no view the binding is null and no listener is registered.
        binding?.run {
            ctlToolBar.setOnToolbarListener(toolbarListener)
            ivMiniGameSearchClear.setOnClickListener(clickListener)
            etKeyWord.addTextChangedListener(textWatcher)
        }
    }

    private val clickListener = View.OnClickListener {
        // Only the clear icon is handled; clearing the text also fires the text watcher, which
        // posts an empty string.
        if (it === binding?.ivMiniGameSearchClear) {
            binding?.etKeyWord?.setText("")
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // postValue delivers on the main thread, and if several posts arrive before delivery
            // only the latest survives.
            gameListViewModel.messages.postValue(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}

    }

    private fun setupViewPager() {
        val binding = binding ?: return
        binding.ctlToolBar.setTitle(mGamePlatformType.gameName)

        val adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        binding.vpContent.adapter = adapter
        // Positions 0 and 1 get string resources; any other position would fall back to the
        // platform's generic unknown-name string.
        TabLayoutMediator(binding.tlTab, binding.vpContent) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> R.string.fixed_collection
                    1 -> R.string.favorites
                    else -> android.R.string.unknownName
                }
            )
        }.attach()

        // Runs after attach(), which creates the tabs that createTabView looks up by index; two
        // pages give two custom views.
        for (i in 0 until adapter.itemCount) {
            createTabView(i)
        }
        // Handles only later selection changes; the first tab's selected look is set in
        // createTabView.
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val electronicGameTab = tab?.customView as ElectronicGameTab
                electronicGameTab.setSelect(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val electronicGameTab = tab?.customView as ElectronicGameTab
                electronicGameTab.setSelect(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    // Copies the mediator's title into a custom view, marks index 0 selected to match the first
    // page, and sets the type; indexes above 1 get no type.
    private fun createTabView(index: Int) {
        val tabAt = binding?.tlTab?.getTabAt(index)
        val electronicGameTab = ElectronicGameTab(requireContext())
        val name = tabAt?.text.toString()
        electronicGameTab.setText(name)
        electronicGameTab.setSelect(index == 0)
        when (index) {
            0 -> {
                electronicGameTab.setTabType(ElectronicGameTab.TabType.ALL)
            }
            1 -> {
                electronicGameTab.setTabType(ElectronicGameTab.TabType.FAVORITE)
            }
            else -> {
            }
        }
        tabAt?.customView = electronicGameTab
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPlatformData()
        bindListeners()
        setupViewPager()
    }

    // Inner so pages created lazily can read the fragment's platform fields.
    inner class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The normal tab gets a copy of the platform's game list, so it does not share the
                // list object, and no favorites type.
                0 -> GameListTabFragment.newInstance(
                    GameListTabFragment.TabType.NORMAL,
                    mIconDomain,
                    platformId,
                    ArrayList(mGamePlatformType.gameList),
                    null,
                    mGamePlatformType
                )
                // The favorites tab gets no list but the favorites platform type, which may be
                // null.
                1 -> GameListTabFragment.newInstance(
                    GameListTabFragment.TabType.FAVORITE,
                    mIconDomain,
                    platformId,
                    null,
                    mFavoritePlatformType,
                    mGamePlatformType
                )
                else -> GameListTabFragment.newInstance(
                    GameListTabFragment.TabType.NORMAL,
                    mIconDomain,
                    platformId,
                    ArrayList(mGamePlatformType.gameList),
                    null,
                    mGamePlatformType
                )
            }
        }

    }

    companion object
}
