/*
 * Drives a home screen by creating five view models, passing four of them to the home view model,
 * and observing their live data to update the profile bar, chat button and announcement flipper,
 * and to open game, login and announcement screens. Taps reach the fragment through a profile-bar
 * listener, a game-select listener and a pull-to-refresh listener, which subclasses get from the
 * getter pairs. The fragment forwards each tap to a home view model call, and the observers in
 * observeViewModels turn the results into activity starts and dialogs. Login state is read each
 * time from the stored "key_token" preference rather than cached. setupViewModels must run before
 * observeViewModels because globalViewModel is lateinit, and onViewCreated keeps that order.
 */
package app.account.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AnnouncementDetailActivity
import com.yh.dbj.ElectronicGameListActivity
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.bean.livedatabus.ChangeAccountNotify
import com.yh.dbj.bean.response.MerchantCarousel
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.view.HomeProfileBar
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.AnnouncementViewModel
import com.yh.dbj.sport.viewmodel.GamesViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.HomeViewModel
import app.databinding.HomeFragmentBinding
import app.dialog.AnnouncementDialog
import app.dialog.ConfirmDialog
import kotlinx.coroutines.launch
import app.repository.GameSelectListener
import app.settings.GoalPushDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.res.ResourceIds2
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.ui.widget.SingleLineTextView
import javax.inject.Inject

/**
 * Abstract so a subclass supplies the concrete screen; the binding lambda inflates without
 * attaching to the parent and leaves adding the view to the fragment machinery.
 */
abstract class BaseHomeFragment : HiltViewBindingFragment<HomeFragmentBinding>({ inflater, group ->
    HomeFragmentBinding.inflate(inflater, group, false)
}) {
    // Assigned in setupViewModels through its own factory instead of by viewModels(), so reading
    // it before onViewCreated throws; it is public so subclasses can observe it too.
    lateinit var globalViewModel: GlobalViewModel
    private val accountViewModel: AccountViewModel by viewModels()
    private val announcementViewModel: AnnouncementViewModel by viewModels()
    private val gamesViewModel: GamesViewModel by viewModels()
    private val accFeedbackViewModel: AccFeedbackViewModel by viewModels()
    // All view models here are scoped to this fragment; homeViewModel receives the other four in
    // setupViewModels.
    val homeViewModel: HomeViewModel by viewModels()

    // Keeps the interactive announcement dialog so that a login, or a later popup, can dismiss it.
    private var announcementDialog: AnnouncementDialog? = null
    // Must be set through setHomeFragmentListener before any profile, wallet or inbox tap, or
    // reading the lateinit field throws.
    private lateinit var homeFragmentListener: HomeFragmentListener
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    var sportLiveStreamButtonResponse: SportLiveStreamButtonResponse? = null
    // Last platform emitted by featuredPlatform, passed on when the game list opens; it is null
    // until the first emission.
    private var selectedPlatform: GamePlatformType? = null
    // Set to true by the first popup that has content and never reset here, so the popup appears
    // at most once per fragment instance.
    private var announcementShown: Boolean = false

    fun setHomeFragmentListener(listener: HomeFragmentListener) {
        homeFragmentListener = listener
    }

    private fun setupViewModels() {
        // Because this fragment is the owner, later calls during the fragment's lifetime get back
        // the same instance.
        globalViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)
        // Gives homeViewModel the other view models so that its calls can reach them.
        homeViewModel.bindViewModels(listOf(gamesViewModel, globalViewModel, announcementViewModel, accountViewModel, accFeedbackViewModel))
        // homeViewModel is registered as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(homeViewModel)
    }

    // Main-looper handler for the delayed popup check in onHiddenChanged; onDestroyView clears
    // every pending callback on it.
    private val mainHandler = Handler(Looper.getMainLooper())

    fun updateChatButtonState() {
        // Returns quietly when no view exists, so a caller may invoke it at any time.
        val binding = binding ?: return
        // Logged in means the stored token is neither null nor empty; the withdraw, deposit and
        // game-mode paths use the same test.
        val isLoggedIn = !sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()

        if (isLoggedIn) {
            // ── 已登入狀態 ──────────────────────────────────────────────────
            binding.chatButton.setEnable(true)
            // Only a logged-in user triggers loading of the live-stream button.
            homeViewModel.loadSportLiveStreamButton()
        } else {
            // ── 未登入狀態 ──────────────────────────────────────────────────
            binding.chatButton.setEnable(false)
        }
    }

    // ── HomeFragmentListener ──────────────────────────────────────────────────

    interface HomeFragmentListener {
        fun onProfileAction()
        fun onWalletAction()
        fun onInboxAction()
    }

    // ── Profile bar listener ──────────────────────────────────────────────────

    private val onHomeProfileBarListener = object : HomeProfileBar.HomeProfileBarListener {
        // ClickGuard.isFastClick drops a tap that follows an earlier one too quickly; the wallet
        // and inbox taps below skip this check.
        override fun onProfileClick() {
            if (ClickGuard.isFastClick()) return
            homeFragmentListener.onProfileAction()
        }

        override fun onWalletClick() {
            homeFragmentListener.onWalletAction()
        }

        override fun onInboxClick() {
            homeFragmentListener.onInboxAction()
        }

        override fun onLoginClick() {
            if (ClickGuard.isFastClick()) return
            startActivity(
                LoginProcessActivity.getIntent(
                    activity, LoginProcessActivity.LoginEntryType.LOGIN
                )
            )
        }

        override fun onRegisterClick() {
            if (ClickGuard.isFastClick()) return
            startActivity(
                LoginProcessActivity.getIntent(
                    requireContext(), LoginProcessActivity.LoginEntryType.REGISTER
                )
            )
        }

        override fun onPromotionClick() {
            if (ClickGuard.isFastClick()) return
            // Hides the soft keyboard before leaving the screen; this is skipped when the fragment
            // has no activity.
            activity?.let { ActivityUtils.hideKeyboard(it) }
            startActivity(
                MineProcessActivity.getIntent(
                    requireContext(), MineProcessActivity.MineProcessType.PROMOTION
                )
            )
        }

        override fun onBalanceRefresh() {
            // Reuses refreshHomeData, which redraws the profile and asks for a new balance.
            refreshHomeData()
        }

        override fun onWithdrawClick() {
            if (ClickGuard.isFastClick()) return
            activity?.let { ActivityUtils.hideKeyboard(it) }
            val token = sharedPreferencesManager.getString("key_token", null)
            // A null or empty token opens the login dialog here instead of the withdraw screen.
            if (token.isNullOrEmpty()) {
                showLoginDialog()
                // 沒登入時彈登入框
            } else {
                startActivity(
                    MineProcessActivity.getIntent(
                        requireContext(), MineProcessActivity.MineProcessType.WITHDRAW
                    )
                )
                // 登入時才可進入提款
            }
        }

        override fun onDepositClick() {
            if (ClickGuard.isFastClick()) return
            activity?.let { ActivityUtils.hideKeyboard(it) }
            val token = sharedPreferencesManager.getString("key_token", null)
            // Same rule as withdraw: a null or empty token opens the login dialog.
            if (token.isNullOrEmpty()) {
                showLoginDialog()
                // 沒登入時彈登入框
            } else {
                startActivity(
                    MineProcessActivity.getIntent(
                        requireContext(), MineProcessActivity.MineProcessType.DEPOSIT
                    )
                )
                // 登入時才可進入充值
            }
        }
    }

    // ── Launchers ─────────────────────────────────────────────────────────────

    private val gameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs when a game screen returns, and a result without data posts nothing. The extra
        // defaults to -1 when it is absent, and the value is posted across processes as a
        // ChangeAccountNotify.
        if (it.data != null) {
            val result = it.data!!.getIntExtra("KEY_CHANGE_ACCOUNT_ENUM", -1)
            LiveEventBus.get(ChangeAccountNotify::class.java).postAcrossProcess(ChangeAccountNotify(result))
        }
    }

    // Adapter so that the refresh layout's callback reaches onRefresh.
    private val onRefreshListener = OnRefreshListener {
        onRefresh(it)
    }

    private val onGameSelectListener = object : GameSelectListener {
        override fun onGameSelected(
            type: Int,
            gamePlatformType: GamePlatformType,
            game: Game?
        ) {
            // Type 3 loads a game list, type 6 launches the platform directly, and every other
            // type goes to onGameClicked; type 3 and the default branch release GoalPushDialog
            // first, while type 6 does not.
            when (type) {
                3 -> {
                    GoalPushDialog.release()
                    homeViewModel.loadGamePlayList(type, gamePlatformType)
                }
                6 -> {
                    homeViewModel.launchGame(gamePlatformType)
                }
                else -> {
                    GoalPushDialog.release()
                    homeViewModel.onGameClicked(type, gamePlatformType, game)
                }
            }
        }
    }

    // ── ViewModel observe ─────────────────────────────────────────────────────

    open fun observeViewModels() {
        // Open so that subclasses can add observers; an override that skips super loses all of
        // these. Each observer is tied to viewLifecycleOwner, so it stops with the view and is
        // added again on every onViewCreated.
        val globalVm = globalViewModel
        val homeVm = homeViewModel

        // A non-null login refreshes the login data, profile, home content and chat button, then
        // closes any open announcement dialog; a null login only disables the chat button.
        globalVm.loginLiveData.observe(viewLifecycleOwner) { login ->
            binding?.profileBar?.updateLogin(login, sharedPreferencesManager.isLoggedIn())
            if (login != null) {
                refreshHomeViewModel()
                updateProfileAndHome()
                updateChatButtonState()
                announcementDialog?.dismiss()
            } else {
                binding?.chatButton?.setEnable(false)
            }
        }
        globalVm.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            balance?.let { binding?.profileBar?.setBalance(it) }
        }
        // The badge shows the inbox count plus the announcement count; for example, 3 messages and
        // 2 announcements show 5.
        globalVm.unreadCountLiveData.observe(viewLifecycleOwner) { unread ->
            val total = unread.inbox + unread.announcement
            binding?.chatButton?.setUnreadNumber(total)
        }
        homeVm.announcements.observe(viewLifecycleOwner) { announcementList ->
            addAnnouncementViews(announcementList)
        }
        // Destructures the emission and asserts that response and gamePlatformId are non-null, so
        // an emission with either one null throws. selectedPlatform is whatever featuredPlatform
        // last set, which may be null.
        homeVm.gamePlayList.observe(viewLifecycleOwner) { (gamePlatformId, gamePlatformType, response) ->
            startActivity(
                ElectronicGameListActivity.getIntent(
                    requireContext(),
                    response!!.domain,
                    gamePlatformId!!,
                    selectedPlatform,
                    gamePlatformType
                )
            )
        }
        // A direct launch and a trial play both end in openGameWebView; trial play first asks
        // whether to use real or test mode.
        homeVm.gameLaunch.observe(viewLifecycleOwner) { (type, game, gameMode) ->
            openGameWebView(type, game, gameMode)
        }
        homeVm.featuredPlatform.observe(viewLifecycleOwner) { gamePlatformType ->
            selectedPlatform = gamePlatformType
        }
        homeVm.trialPlay.observe(viewLifecycleOwner) { (gamePlatformType, game) ->
            showGamePlayConfirm(gamePlatformType, game)
        }
        homeVm.loginRequired.observe(viewLifecycleOwner) {
            showLoginDialog()
        }
        // Loading the menu is what ends the pull-to-refresh spinner.
        homeVm.menuLoaded.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.finishRefresh()
        }
        homeVm.balanceLoaded.observe(viewLifecycleOwner) {
            binding?.profileBar?.refreshProfile()
        }
        // Each message is mapped through ToastMessages.of before it is shown.
        homeVm.errorMessage.observe(viewLifecycleOwner) { message: String ->
            BetToastHelper.showToast(requireContext(), ToastMessages.of(message))
        }
    }

    // Rebuilds the flipper from scratch: it clears the old views, then adds one single-line text
    // view per announcement title, and each view opens its own detail screen. An empty list leaves
    // the flipper empty.
    private fun addAnnouncementViews(announcementList: List<Announcement>) {
        binding?.announcementFlipper?.removeAllViews()
        for (announcement in announcementList) {
            binding?.announcementFlipper?.let { flipper ->
                val itemView = SingleLineTextView(requireContext())
                    .withText(announcement.title)
                itemView.setOnClickListener { onAnnouncementClick(announcement, it) }
                flipper.addView(itemView)
            }
        }
    }

    private fun onAnnouncementClick(
        announcement: Announcement,
        v: View
    ) {
        // The unread object is changed in place and then posted again, so the badge observer
        // recomputes the total.
        val unread = globalViewModel.unreadCountLiveData.value
        if (unread != null) {
            // The count is lowered and posted only while it is above zero. For example, 2 becomes 1
            // and is posted, but 0 stays 0 and nothing is posted.
            if (unread.announcement > 0) {
                unread.announcement--
                globalViewModel.unreadCountLiveData.postValue(unread)
            }
        }
        startActivity(
            AnnouncementDetailActivity.getIntent(
                requireContext(),
                announcement
            )
        )
    }

    // Returns early if a popup was already shown, or if both the announcement list and the
    // carousel are null or empty. Otherwise it sets the latch before showing anything.
    private fun onAnnouncementsLoaded(
        p: Pair<List<Announcement>?, List<MerchantCarousel>?>
    ) {
        if (announcementShown) return
        if (p.first.isNullOrEmpty() && p.second.isNullOrEmpty()) return

        announcementShown = true

        // The first dialog gets true and empty handlers; both dialogs receive the same two lists.
        val dialog = AnnouncementDialog(
            true,
            p.first,
            p.second,
            object : AnnouncementDialog.AnnouncementClickListener {
                override fun onAnnouncementClick(announcement: Announcement) {}
            },
            {}
        )
        // The tag is empty, so neither dialog can be found in the fragment manager by tag.
        dialog.show(parentFragmentManager, "")

        // The second dialog's callback dismisses the first one once the fragment is resumed
        announcementDialog?.dismiss()
        announcementDialog = AnnouncementDialog(
            false,
            p.first,
            p.second,
            object : AnnouncementDialog.AnnouncementClickListener {
                override fun onAnnouncementClick(announcement: Announcement) {
                    startActivity(
                        AnnouncementDetailActivity.getIntent(
                            requireContext(),
                            announcement
                        )
                    )
                }
            },
            {
                // withResumed waits until the fragment is resumed before dismissing; the coroutine
                // is cancelled along with the fragment's lifecycle.
                lifecycleScope.launch {
                    withResumed {
                        dialog.dismiss()
                    }
                }
            }
        )
        announcementDialog?.show(parentFragmentManager, "")
    }

    //if not login yet
    fun showLoginDialog() {
        // A new dialog is built on every call; confirm opens the login screen, and cancel only
        // closes the dialog.
        val dialog = ConfirmDialog()
            .setTitle(ResourceIds2.loginDialogTitle)
            .setMessage(ResourceIds2.loginDialogMessage)
        dialog.setOnConfirm(
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    startActivity(
                        LoginProcessActivity.getIntent(
                            requireContext(), LoginProcessActivity.LoginEntryType.LOGIN
                        )
                    )
                }
            },
            ResourceIds2.loginDialogConfirm
        ).setOnCancel(
            object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {}
            }
        )
        // Shown through childFragmentManager, while the announcement dialogs use
        // parentFragmentManager.
        dialog.show(childFragmentManager, "")
    }

    // Public so the host can redraw the profile and reload the balance; the balanceLoaded observer
    // later calls refreshProfile.
    fun refreshHomeData() {
        binding?.profileBar?.updateProfile()
        homeViewModel.refreshBalance()
    }

    private fun refreshHomeViewModel() {
        homeViewModel.refreshLoginData()
    }

    private fun updateProfileAndHome() {
        binding?.profileBar?.updateProfile()
        homeViewModel.refreshHome()
    }

    // The layout argument is unused; the spinner is finished through menuLoaded instead.
    private fun onRefresh(refreshLayout: RefreshLayout) {
        homeViewModel.refreshGames()
    }

    // The three getter functions and the three properties below return the same three listener
    // objects.
    fun getOnHomeProfileBarListener(): HomeProfileBar.HomeProfileBarListener = onHomeProfileBarListener
    // The property forms HomeFragment binds its views with.
    val profileBarListener: HomeProfileBar.HomeProfileBarListener get() = onHomeProfileBarListener
    val gameClickListener: GameSelectListener get() = onGameSelectListener
    val refreshListener: OnRefreshListener get() = onRefreshListener
    fun getOnGameSelectListener(): GameSelectListener = onGameSelectListener
    fun getOnRefreshListener(): OnRefreshListener = onRefreshListener

    private fun showGamePlayConfirm(type: GamePlatformType, game: Game?) {
        // The token is read when the dialog is built, not when confirm is tapped, so a login that
        // happens while the dialog is open is not seen.
        val token = sharedPreferencesManager.getString("key_token", null)
        val confirmDialog = ConfirmDialog()
            .setTitle(ResourceIds2.gameModeDialogTitle)
            .setOnConfirm(
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        if (token.isNullOrEmpty()) {
                            showLoginDialog()
                        } else {
                            // Real mode requires a token; test mode, from the cancel button, opens
                            // without one.
                            openGameWebView(type, game, WebViewH5GameActivity.Companion.ForwardGameMode.REAL)
                        }
                    }
                },
                ResourceIds2.realModeButton
            )
            .setOnCancel(
                object : ConfirmDialog.CancelListener {
                    override fun onCancelClick() {
                        openGameWebView(type, game, WebViewH5GameActivity.Companion.ForwardGameMode.TEST)
                    }
                },
                ResourceIds2.testModeButton
            )
        confirmDialog.show(childFragmentManager, "")
    }

    fun openGameWebView(
        type: GamePlatformType?,
        game: Game?,
        forwardGameMode: WebViewH5GameActivity.Companion.ForwardGameMode
    ) {
        // A platform type takes priority over a game, and when both are null nothing launches.
        // Both branches go through gameLauncher so its result handler can post account changes.
        when {
            type != null -> {
                gameLauncher.launch(
                    WebViewH5GameActivity.getIntent(
                        requireContext(),
                        type.platformId,
                        type.gameId,
                        type.gameName,
                        forwardGameMode = forwardGameMode
                    )
                )
            }
            game != null -> {
                gameLauncher.launch(
                    WebViewH5GameActivity.getIntent(
                        requireContext(),
                        game.platformId,
                        game.gameId,
                        game.playName,
                        game.gamePlayId,
                        forwardGameMode = forwardGameMode
                    )
                )
            }
        }
    }

    // Only an empty string triggers the popup; any other value does nothing.
    fun onToastMessage(token: String) {
        if (token.isEmpty()) {
            onAnnouncementPopup()
        }
    }

    fun onAnnouncementPopup() {
        // Skipped while hidden or once the popup has been shown. Each call adds a new observer to
        // the LiveData that alert() returns, and the announcementShown latch stops repeated
        // emissions from showing more dialogs.
        if (isHidden || announcementShown) return
        homeViewModel.alert().observe(viewLifecycleOwner) { value ->
            onAnnouncementsLoaded(value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending 700 ms popup check so it cannot run after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible, it notifies the view model, restarts flipping,
        // refreshes the profile and home content if logged in, and reloads games. After 700 ms it
        // tries the popup for a logged-out user if no toast popup is showing.
        if (!hidden) {
            homeViewModel.onHomeShown()
            binding?.announcementFlipper?.startFlipping()
            val token = sharedPreferencesManager.getString("key_token", null)
            if (!token.isNullOrEmpty()) {
                updateProfileAndHome()
            }
            homeViewModel.refreshGames()
            mainHandler.postDelayed({
                // token was captured when the fragment was shown, so this check uses the login
                // state from that moment, not from after the delay.
                if (token.isNullOrEmpty() && !ToastMessages.isPopupShowing()) {
                    onAnnouncementPopup()
                }
            }, 700L)
        } else {
            // Flipping stops while the fragment is hidden.
            binding?.announcementFlipper?.stopFlipping()
        }
    }

    override fun onResume() {
        super.onResume()
        // Games reload on every resume as well as every time the fragment is shown again.
        homeViewModel.refreshGames()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view models must exist before the observers attach, and the observers
        // are in place before initHomeData starts loading.
        setupViewModels()
        observeViewModels()
        updateChatButtonState()
        homeViewModel.initHomeData()
        onHomeShown()
    }

    private fun onHomeShown() {
        homeViewModel.onHomeShown()
    }
}
