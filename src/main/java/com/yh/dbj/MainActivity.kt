/*
 * Hosts the app's five bottom-tab pages and switches between them in response to tab taps,
 * view-model requests, bus events and lifecycle callbacks. selectPage takes a tab index from 1 to
 * 5 and applies the red-envelope shortcut and login checks. showFragment then adds or shows the
 * matching page, hides the previous one, and records it in currentFragment. Each login result,
 * including one restored from stored preferences at startup, rebuilds every tab page, starts the
 * account loads, connects the push hub and re-adds the shortcut overlay. Forever-observers
 * registered in onCreate are removed in onDestroy, and lifecycle, touch and back events are
 * forwarded to the container page when it is a HostedFragment.
 */
package com.yh.dbj

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bet.BetComboManager
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.LoginProcessActivity.LoginPageType
import com.yh.dbj.MainActivity.Companion.RestartReason
import com.yh.dbj.SportProcessActivity.SportPageType
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.base.HostedFragment
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.Constant
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.BankViewModel
import com.yh.dbj.sport.viewmodel.FastCardV2ShortcutViewModel
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import com.yh.dbj.viewmodel.MainViewModel
import com.yh.dbj.viewmodel.MainViewModelFactory
import com.yh.dbj.sport.viewmodel.OnlineViewModel
import com.yh.dbj.sport.viewmodel.VipsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.MainActivityBinding
import dialog.TipDialog
import fragment.AppExitHelper
import fragment.BettingRecordFragment
import fragment.HomeFragment
import fragment.MemberCenterFragment
import fragment.MoreFragment
import fragment.RedEnvelopeShortcutFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import preset.PlatformResolver
import sport.SportFragment
import util.ActivityStartupHelper
import app.core.BetToastHelper
import util.FragmentNavigator
import util.LoginGuard
import util.NetworkState
import util.PushAliasHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import util.SignalrUtil
import util.SportEventBus
import app.core.ToastMessages
import widget.TabListener
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        fun newIntent(context: Context?): Intent = createIntent(context)

        fun createIntent(context: Context?): Intent {
            val intent = Intent()
            // A null context throws NullPointerException from the non-null assertion rather than
            // building an intent without a target.
            intent.setClass(context!!, MainActivity::class.java)
            return intent
        }
        /**
         * Held in the companion, so one value is shared by every instance for the whole process.
         * onSportEventClicked opens no detail page when the tapped event's id, as text, equals it.
         * It starts empty.
         */
        private var currentEventId = ""
        fun setCurrentEventId(eventId: String) {
            currentEventId = eventId
        }

        /**
         * Matched by name against the RestartType extra in the launch intent. onCreate maps most
         * of these to a login page type, and the two token cases open nothing.
         */
        enum class RestartReason {
            RESTART_DUE_TO_ANOTHER_USER_LOGIN,
            RESTART_DUE_TO_EXPIRED_TOKEN,
            RESTART_DUE_TO_EXPIRED_TOKEN2,
            RESTART_DUE_TO_INVALID_TOKEN,
            RESTART_DUE_TO_CHANGE_PASSWORD,
            RESTART_DUE_TO_AGENT_TOKEN_EXPIRED
        }
    }
    private lateinit var binding: MainActivityBinding
    private val accountViewModel: AccountViewModel by viewModels()
    private val onlineViewModel: OnlineViewModel by viewModels()
    private val bankViewModel:BankViewModel by viewModels()
    private val fastCardV2ShortcutViewModel: FastCardV2ShortcutViewModel by viewModels()
    private val vipsViewModel:VipsViewModel by viewModels()
    /**
     * Starts as the first SportPlatform whose show flag is set, and throws NoSuchElementException
     * if none is. onPlatformChanged replaces it, and it is passed with every raw match event to
     * the push hub.
     */
    private var platform:SportPlatform = SportPlatform.values().first {
        it.show
    }
    private val initializeViewModel:InitializeViewModel by viewModels()
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var signalrUtil: SignalrUtil
    /**
     * The tab page last shown by showFragment. It is compared by identity with the page fields to
     * decide whether any transaction is needed, and it is cleared when the sport page is reset.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set in initViewModel. It stays null until then, which is why every observer reaches it
     * through safe calls.
     */
    private var viewModel: MainViewModel? = null
    /**
     * resetFragments replaces all five page instances on each login result, so references taken
     * earlier can point to removed pages.
     */
    private var homeFragment: HomeFragment = HomeFragment.newInstance()
    private var sportFragment: SportFragment = SportFragment()
    private var bettingRecordFragment: BettingRecordFragment = BettingRecordFragment.newInstance()
    private var memberCenterFragment: MemberCenterFragment = MemberCenterFragment.newInstance()
    private var moreFragment: MoreFragment = MoreFragment.newInstance()
    /**
     * Registered with the push hub in onCreate and removed in onDestroy. It pairs each raw event
     * with the platform selected at that moment.
     */
    private val rawMatchEventObserver = Observer<RawMatchEventPushItem> {
        signalrUtil.handleRawMatchEvent(platform, it)
    }
    /**
     * This observer and the next are kept as fields so that onDestroy can remove the same
     * instances, because observeForever is not bound to the lifecycle.
     */
    private val showSportEventDetailPageObserver = Observer<Pair<SportPlatform, Event>> {
        onSportEventClicked(it)
    }
    private val sportPlatformObserver = Observer<SportPlatform> {
        onPlatformChanged(it)
    }

    /**
     * Registered during construction, as the activity result API requires before the activity
     * starts. Every login page launched through startLogin returns here.
     */
    private var activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLoginActivityResult
    )

    private fun observeInitializeState() {
        // Only a successful result is stored in App.customerService. Loading and error states
        // leave the previous value in place.
        initializeViewModel.getCustomerService().observe(this) { state ->
            when (state.status) {
                Resource.ResourceStatus.SUCCESS -> App.customerService = state.data
                else -> {

                }
            }
        }
    }
    private fun observeUnpaidState() {
        // The value pairs an (id, unpaid) pair with a second unpaid item. With a non-null id,
        // unpaid data shows the card dialog and null unpaid closes it; a null id leaves that
        // dialog alone. Separately, the second item decides whether the unpaid dialog is shown or
        // closed.
        fastCardV2ShortcutViewModel.getFastCardV2Unpaid(true, true).observe(this) {
            it.apply {
                val unpaid = this.first?.second
                val id = this.first?.first
                if (id != null && unpaid != null) {
                    FragmentNavigator.showFastCardV2DialogIfNeeded(
                        supportFragmentManager,
                        sharedPreferencesManager,
                        unpaid
                    )
                } else if (id != null && unpaid == null) {
                    FragmentNavigator.closeFastCardV2DialogIfNeeded(
                        supportFragmentManager,
                        sharedPreferencesManager
                    )
                }
                if (this.second == null) {
                    FragmentNavigator.closeFastCardV2UnpaidDialogIfNeeded(
                        supportFragmentManager,
                        sharedPreferencesManager
                    )
                } else FragmentNavigator.showFastCardV2UnpaidDialogIfNeeded(
                    supportFragmentManager,
                    sharedPreferencesManager,
                    this.second!!
                )
            }
        }
    }
    private fun getCurrentContainerFragment(): Fragment? {
        // Reads whatever currently sits in the tab container, rather than currentFragment, so
        // forwarding goes to the page actually attached there.
        return supportFragmentManager.findFragmentById(binding.replaceFrameLayout.id)
    }

    /** The tab page shown now (the sport view model pauses its updates while it is not the sport home). */
    fun getCurrentFragment(): Fragment? = currentFragment

    /** Whether the sport tab has been opened (its page is in the fragment manager). */
    fun isSportsFragmentAdded(): Boolean = sportFragment.isAdded

    /** Reloads the sport tab's lists, e.g. as a guest after logging out. */
    fun refreshSportsFragment() {
        sportFragment.reloadSportData()
    }

    /** Takes the sport tab's page away; the next visit builds it anew. */
    fun resetSportsFragment() {
        // The removal is committed asynchronously. The new instance is not added here, so the next
        // showFragment for tab 2 finds it unadded and adds it.
        if (sportFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(sportFragment).commit()
        }
        // Clearing the tracker stops showFragment from hiding the removed page and makes a later
        // tab 2 selection count as a change.
        if (currentFragment == sportFragment) currentFragment = null
        sportFragment = SportFragment()
    }

    private fun setupTabBar() {
        binding.bottomNavigationView.setOnTabClickListener(object :
            TabListener.TabSelectListener {
            override fun onTabSelected(index: Int) {
                // This runs on every tap, including a tap on the tab already shown.
                ActivityStartupHelper.blockDialog(this@MainActivity)
                selectPage(index, null)
                // Runs after the switch on every path, including when tab 3 only shows the login
                // prompt.
                FragmentNavigator.hideFastCardV2Dialog(supportFragmentManager)
            }
        })
    }
    private fun initViewModel() {
        // Called once per onCreate, before the provider hands out the view model.
        MainViewModel.clearAll()
        viewModel = ViewModelProvider(this, MainViewModelFactory()).get(MainViewModel::class.java)
    }
    private fun initJPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.setChannel(application, "xxxChannel")
        JPushInterface.init(application)

        // 检查通知权限
        if (JPushInterface.isNotificationEnabled(this) == 0) {
            val notifyDialog = AlertDialog.Builder(this)
            notifyDialog.setCancelable(false)
            notifyDialog.setMessage("通知权限未打开，是否前去打开？")
            notifyDialog.setPositiveButton("是") { _, _ ->
                JPushInterface.goToAppNotificationSettings(this)
            }
            notifyDialog.setNegativeButton("否", null)
            val dialog = notifyDialog.create()
            dialog.show()
            // AlertDialog only creates its buttons once show() has built the dialog, so the
            // colours are set afterwards.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        }
        JPushInterface.requestPermission(this)
        JPushInterface.setAlias(
            this, 0, PushAliasHelper.getPushAlias(
                this
            )
        )
        // The returned id is not kept.
        JPushInterface.getRegistrationID(this)
    }
    /**
     * Every login entry, whether from the bus, the prompt or a restart, goes through this
     * launcher.
     */
    fun startLogin(type: LoginPageType) {
        activityResultLauncher.launch(LoginProcessActivity.createIntent(this, type))
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The HostedFragment sees the event before normal dispatch, and its return value is not
        // used. It can watch touches but cannot consume them.
        getCurrentContainerFragment()?.let {
            // A null event throws NullPointerException here when the container holds a
            // HostedFragment.
            if(it is HostedFragment) it.dispatchTouchEvent(ev!!)
        }
        return super.dispatchTouchEvent(ev)
    }
    private fun observeViewModels() {
        // Forever-observers keep delivering while the activity is stopped. The two registrations
        // are undone in onDestroy.
        SportEventBus.showSportEventDetailPage.observeForever(showSportEventDetailPageObserver)
        SportEventBus.sportPlatform.observeForever(sportPlatformObserver)
        // Page requests arrive only while the activity is at least started, following LiveData's
        // lifecycle rules for this owner.
        viewModel?.selectPage?.observe(this) {
            selectPage(it.firstLevel, it.param)
        }
        // Every value, including null on logout, runs onLoginResult, which rebuilds all tab pages.
        viewModel?.login?.observe(this) {
            onLoginResult(it)
        }
        // The sport page asks for the log-in or register page through the bus.
        LiveEventBus.get<Any>("LAUNCH_LOGIN_PAGE").observe(this) {
            (it as? LoginProcessActivity.LoginEntryType)?.let { entry -> startLogin(entry.pageType) }
        }
    }
    private fun hideTabBar() {
        binding.bottomNavigationView.visibility = View.GONE
    }
    private fun showTabBar() {
        binding.bottomNavigationView.visibility = View.VISIBLE
    }
    private var isKeyboardVisible = false
    // Hides the tab bar while the soft keyboard covers more than 15% of the screen
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        val rootView = binding.replaceFrameLayout
        rootView.getWindowVisibleDisplayFrame(rect)
        // With no root view the height is 0, so keypadHeight is at most 0 and the keyboard counts
        // as hidden.
        val screenHeight = rootView.rootView?.height?:0
        val keypadHeight = screenHeight - rect.bottom
        // Example: with a screen of 2000 px and a visible bottom of 1200 px, 800 > 300, so the bar
        // hides. With a bottom of 1950 px, 50 does not exceed 300, so the bar shows.
        val heightDifference =  keypadHeight > screenHeight * 0.15
        // Visibility changes only when the state flips, not on every layout pass.
        if (isKeyboardVisible != heightDifference) {
            if (heightDifference) {
                hideTabBar()
            } else {
                showTabBar()
            }
        }
        isKeyboardVisible = heightDifference
    }
    /**
     * The forever-registrations are removed first because they outlive the lifecycle and would
     * otherwise keep this activity referenced. The container page receives its onDestroy after
     * super.
     */
    override fun onDestroy() {
        SportEventBus.showSportEventDetailPage.removeObserver(showSportEventDetailPageObserver)
        SportEventBus.sportPlatform.removeObserver(sportPlatformObserver)
        signalrUtil.removeRawMatchEventObserver(rawMatchEventObserver)
        super.onDestroy()
        getCurrentContainerFragment()?.let {
            if(it is HostedFragment) it.onDestroy()
        }
    }
    private var loginStateJob: Job? = null

    private fun onLoginResult(it: Login?) {
        // Any earlier online-info collection is cancelled so that at most one runs at a time.
        loginStateJob?.cancel()
        // Runs for login and logout alike, and ends by selecting the home tab.
        resetFragments()
        if (it != null) {
            loginStateJob =
                onlineViewModel.getOnlineInfoFlow().onEach { }.launchIn(lifecycleScope)
            loginStateJob?.start()

            // Empty observers keep these LiveData sources active for this activity so their loads
            // run. Nothing is read here.
            bankViewModel.getAvailableBankSming().observe(this) {}
            accountViewModel.getAccountInfo().observe(this) {}
            accountViewModel.getAccountLimit().observe(this) {}
            vipsViewModel.getVipFlowWaterVolume().observe(this) {}
            signalrUtil.connect()
            observeUnpaidState()
            // Runs only when a login is present, after the push hub has connected.
            addAgentControlPanel(it)
        } else {
            // On logout the agent panel state is reset instead of being added.
            WebViewAgentControlPanelActivity.reset()
        }
        // Runs after both branches and replaces any earlier shortcut overlay.
        addRedEnvelopeShortcut()
    }
    private fun onLoginActivityResult(result: ActivityResult) {
        if (result.resultCode == 400) {
            val isSportFragment = currentFragment is SportFragment
        }
    }

    private fun onSportEventClicked(pair: Pair<SportPlatform, Event>) {
        // The checks run in order: network first, then login, then the same-event check. Each
        // failure stops at its own message or dialog.
        if (!NetworkState.isNetworkConnected) {
            BetToastHelper.showToast(this, ToastMessages.of("当前无网络"))
            return
        }
        
        if (!AuthInfo.hasLogin(this)) {
            LoginGuard.showLoginGuardDialog(this, supportFragmentManager)
            return
        }
        
        // The platform half of the pair is not used. The event's own sportPlatform is passed for
        // both platform arguments below.
        val (_, event) = pair
        // The id is compared as text. For example, id 123 with currentEventId "123" opens nothing.
        // CLEAR_TOP reuses an existing detail page in the task by clearing the activities above
        // it.
        if (event.id.toString() != currentEventId) {
            val bundle = Bundle().apply {
                putSerializable("KEY_EVENT", event)
            }
            startActivity(SportProcessActivity.createIntentWithFlags(
                this,
                SportPageType.SPORT_EVENT_INFO,
                bundle,
                event.sportPlatform,
                event.sportPlatform,
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            ))
        }
    }

    private fun onPlatformChanged(it: SportPlatform) {
        platform = it
        // The platform is stored before the wallet call, and the call's callback does nothing.
        SportViewModelImplFactory.getViewModel(this, it).forwardGameAndGetBalance { }
    }

    private fun addRedEnvelopeShortcut() {
        // A fresh overlay is created on each call. An earlier one with the same tag is removed in
        // the same transaction, so a single tagged shortcut remains above the whole content view.
        val fragment = RedEnvelopeShortcutFragment()
        val transaction = supportFragmentManager.beginTransaction()
        
        // Remove existing fragment if already added
        val existingFragment = supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")
        if (existingFragment != null && existingFragment is RedEnvelopeShortcutFragment) {
            transaction.remove(existingFragment)
        }
        
        transaction.add(android.R.id.content, fragment, "RedEnvelopeShortcut")
            .commit()
    }

    private fun addAgentControlPanel(login: Login) {
        // Only account type 2 gets the panel. It is inserted at index 0 of mainLayout, so it draws
        // beneath the other children, and -1 is MATCH_PARENT in both directions.
        if (login.accountType == 2) {
            WebViewAgentControlPanelActivity.prepare()
            binding.mainLayout.addView(
                WebViewAgentControlPanelActivity.getControlPanelView(),
                0,
                ConstraintLayout.LayoutParams(-1, -1)
            )
        }
    }

    private fun setRedEnvelopeShortcut(visible: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")
        // Does nothing until addRedEnvelopeShortcut has added the overlay.
        if (fragment != null && fragment is RedEnvelopeShortcutFragment) {
            if (visible) {
                fragment.showShortcut()
                fragment.refreshShortcut()
            } else {
                fragment.hideShortcut()
            }
        }
    }

    private fun showLoginPrompt() {
        val tipDialog = TipDialog()
            .setTitleRes(com.zh.qsport.q.R.string.text_not_login_yet)
            .setContentRes(com.zh.qsport.q.R.string.text_go_to_login)
        tipDialog.setConfirmButton(object : TipDialog.TipDialogAction {
            override fun onAction() {
                startLogin(LoginPageType.LOGIN)
            }
        }, com.zh.qsport.q.R.string.text_login_right_now)
            .setCancelButton(object : TipDialog.TipDialogCancelAction {
                override fun onAction() {}
            })
        tipDialog.show(supportFragmentManager, "")
    }

    /**
     * Every page is removed and rebuilt so that none keeps state from the previous account.
     * Selecting tab 1 at the end adds the new home page.
     */
    private fun resetFragments() {
        // Remove all existing fragments from the manager
        supportFragmentManager.beginTransaction()
            .remove(homeFragment)
            .remove(sportFragment)
            .remove(bettingRecordFragment)
            .remove(memberCenterFragment)
            .remove(moreFragment)
            .commit()

        // Create new instances of each fragment
        homeFragment = HomeFragment.newInstance()
        sportFragment = SportFragment()
        bettingRecordFragment = BettingRecordFragment.newInstance()
        memberCenterFragment = MemberCenterFragment.newInstance()
        moreFragment = MoreFragment.newInstance()
        selectPage(1,null)
    }

    private fun selectPage(firstLevel: Int, param: Bundle? = null) {
        // Tab 2 hides the shortcut. Without params it builds its own platform bundle and returns
        // early, skipping the common path below.
        if (firstLevel == 2) {
            setRedEnvelopeShortcut(false)
            // Tab 2 without params resolves the sport platform from the game preset. Any id other
            // than PANDA or GO falls back to FB.
            if (param == null) {
                val gamePresetValue = App.platformMaintenanceResponse?.gamePreset
                // A null or empty preset becomes an empty source. The resolver also receives the
                // current login state.
                val gamePresetSource = if (gamePresetValue.isNullOrEmpty()) "" else App.platformMaintenanceResponse?.gamePreset.toString()
                val gamePreset = PlatformResolver.resolveGamePreset(gamePresetSource, AuthInfo.hasLogin(this))
                // The resolved string is compared with each platform's id as text.
                val platform = when(gamePreset){
                    SportPlatform.FB.platformID.toString() -> SportPlatform.FB
                    SportPlatform.PANDA.platformID.toString() -> SportPlatform.PANDA
                    SportPlatform.GO.platformID.toString() -> SportPlatform.GO
                    else -> SportPlatform.FB
                }
                val bundle = Bundle()
                // This bundle stands in for the missing param. The sport page receives it through
                // presetParams on its first add, and through updateParams on that first add and on
                // any switch to it.
                bundle.putSerializable("KEY_PLATFORM", platform)
                binding.bottomNavigationView.selectTab(firstLevel)

                showFragment(firstLevel, bundle)
                return
            }
        } else {
            // The shortcut is shown only on the home tab (1). It is hidden on tabs 3 to 5 and on
            // any index outside 1 to 5.
            setRedEnvelopeShortcut(firstLevel == 1)
        }
        val showBettingRecord = firstLevel == 3
        if (showBettingRecord) {
            // Without a stored token (null or empty), the login prompt is shown and the selected
            // tab stays unchanged.
            if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                showLoginPrompt()
                // Puts the shortcut back to match the page that stays on screen.
                setRedEnvelopeShortcut(currentFragment == homeFragment)
                return
            }
        }
        // An index outside 1 to 5 still reaches selectTab, but showFragment then changes no page.
        binding.bottomNavigationView.selectTab(firstLevel)

        showFragment(firstLevel, param)
    }

    private fun showFragment(firstLevel: Int, param: Bundle?) {
        val fragment = when (firstLevel) {
            1 -> {
                homeFragment
            }
            2 -> {
                sportFragment
            }
            3 -> {
                // The flag is reset every time tab 3 is chosen, even when that page is already
                // current.
                Constant.IS_SPORT_BETTING_RECORD_ENTRANCE = false
                bettingRecordFragment
            }
            4 -> {
                memberCenterFragment
            }
            5 -> {
                moreFragment
            }
            else -> null
        }
        if (fragment == null) return
        // Dark status-bar text and navigation icons are used only on the home page.
        val isHomePage = firstLevel == 1
        // Choosing the page already current runs no transaction and passes no params. For example,
        // a tab 2 request with a new bundle while the sport page is shown leaves its params
        // unchanged.
        if (currentFragment != fragment) {
            if (!fragment.isAdded) {
                // Hide the previous fragment
                currentFragment?.let {
                    supportFragmentManager.beginTransaction().hide(it).commit()
                }
                // Set params before adding the fragment
                if (fragment is SportFragment) {
                    // Params given before the first add reach the page before it is created. The
                    // updateParams below then receives the same bundle again.
                    if (param != null) fragment.presetParams(param)
                }
                // Add the current fragment
                val trx = supportFragmentManager.beginTransaction()
                trx.add(binding.replaceFrameLayout.id, fragment).commitNow()
            } else {
                // Hide the previous fragment
                supportFragmentManager.beginTransaction().apply { currentFragment?.let { hide(it) } }.show(fragment).commitNow()
            }
            // Set new params
            if (fragment is SportFragment) {
                if (param != null) fragment.updateParams(param)
            }
            // Update to latest fragment
            currentFragment = fragment
        }
        // The bar styling is applied on every call, including repeat selections of the same tab.
        ImmersionBar.with(this).statusBarDarkFont(isHomePage).navigationBarDarkIcon(isHomePage).init()
    }

    /**
     * Carries a tab index, used as 1 to 5 by showFragment, and an optional bundle for selectPage.
     */
    data class SelectPage(val firstLevel: Int, val param: Bundle? = null)

    private fun selectHomePage() {
        selectPage(1, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeInitializeState()
        setupTabBar()
        initViewModel()
        observeViewModels()
        
        // The view model and its observers exist before the home tab is shown. A stored login
        // restored below arrives later through postValue and rebuilds the pages.
        selectHomePage()
        // Only the home page has been added at this point, so replacing the sport instance removes
        // nothing from the fragment manager.
        sportFragment = SportFragment()
        
        // The extra is matched by enum name. A missing extra, or a name with no matching
        // RestartReason, gives null and falls through to restoring the stored login.
        val restartFrom = (intent.getSerializableExtra("KEY_RESTART_FROM") as? RestartType)
            ?.let { type -> RestartReason.values().firstOrNull { it.name == type.name } }
        when (restartFrom) {
            RestartReason.RESTART_DUE_TO_ANOTHER_USER_LOGIN -> {
                startLoginFromRestart(LoginPageType.ANOTHER_USER_LOGIN_RE_LOGIN)
            }
            RestartReason.RESTART_DUE_TO_EXPIRED_TOKEN2 -> {
                startLoginFromRestart(LoginPageType.RESTART_DUE_TO_EXPIRED_TOKEN2)
            }
            // In both token cases no login page opens and the stored login is not restored.
            RestartReason.RESTART_DUE_TO_EXPIRED_TOKEN, RestartReason.RESTART_DUE_TO_INVALID_TOKEN -> {
            }
            RestartReason.RESTART_DUE_TO_CHANGE_PASSWORD -> {
                startLoginFromRestart(LoginPageType.CHANGE_PASSWORD_RE_LOGIN)
            }
            RestartReason.RESTART_DUE_TO_AGENT_TOKEN_EXPIRED -> {
                startLoginFromRestart(LoginPageType.INVALID_TOKEN_RE_LOGIN)
            }
            else -> {
                restoreLoginState()
            }
        }

        initJPush()
        FragmentNavigator.closeFastCardV2Dialog(supportFragmentManager)

        // BetComboManager.updateEvents is passed as the callback. onActivityResult also calls it
        // for request 1001 once LoginGuard reports that startup is ready.
        LoginGuard.tryShowStartupDialogsThenReset(this) {
            BetComboManager.updateEvents(this)
        }
        // Registered after the login handling. It is removed again in onDestroy.
        signalrUtil.addRawMatchEventObserver(rawMatchEventObserver)
        // The first overlay is added here. Each later login result replaces it.
        addRedEnvelopeShortcut()
    }

    private fun restoreLoginState() {
        // postValue delivers the stored login on the main thread after this pass, through the same
        // observer that handles a fresh login. Nothing is posted when no login is stored.
        sharedPreferencesManager.login?.let {
            viewModel?.login?.postValue(it)
        }
    }

    fun startLoginFromRestart(type: LoginPageType) {
        startLogin(type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && LoginGuard.isStartupReady(this)) {
            BetComboManager.updateEvents(this)
        }
    }

    override fun onResume() {
        super.onResume()
        BetComboManager.restart(true)
        // The listener is added on each resume and removed on each pause, so at most one
        // registration is active while the activity is in the foreground.
        binding.replaceFrameLayout.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        getCurrentContainerFragment()?.let {
            if(it is HostedFragment) it.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        getCurrentContainerFragment()?.let {
            if(it is HostedFragment) it.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        getCurrentContainerFragment()?.let {
            if(it is HostedFragment) it.onStop()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.replaceFrameLayout.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        getCurrentContainerFragment()?.let {
            if(it is HostedFragment) it.onPause()
        }
    }

    override fun onBackPressed() {
        val currentContainerFragment = getCurrentContainerFragment()
        // Back presses go first to the container page, then to the shortcut overlay, and only then
        // to the exit check.
        if (currentContainerFragment is HostedFragment && currentContainerFragment.onBackPressed()) return
        // Let the red envelope shortcut consume the back press before the exit toast
        val redEnvelopeFragment = supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")
        if (redEnvelopeFragment != null && redEnvelopeFragment is RedEnvelopeShortcutFragment) {
            if (redEnvelopeFragment.onBackPressed()) return
        }
        // Two presses within 2000 ms exit. For example, a press at t=10000 shows the toast. A
        // second press at 11500 falls before 12000 and exits, while one at 12500 only shows the
        // toast again. The time is recorded after either branch.
        if (lastBackPressTime + 2 * 1000 > System.currentTimeMillis()) {
            finish()
            AppExitHelper.triggerNotificationAndExit()
        } else {
            showMyToast(ToastMessages.fromText("再按一次离开"))
        }
        lastBackPressTime = System.currentTimeMillis()
    }

    /**
     * It starts at 0, so the first press always shows the toast rather than exiting.
     */
    private var lastBackPressTime = 0L
}
