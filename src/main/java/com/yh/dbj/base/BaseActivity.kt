/*
 * Base activity that every screen extends. It sets the locale-wrapped context, keep-screen-on, a
 * transparent status bar and open and close transitions. While resumed, it listens to four
 * LiveEventBus channels that open dialogs or refetch data, and it polls pending bet orders every
 * three seconds. onPause undoes exactly what onResume starts, and a process-wide lifecycle
 * observer added in onCreate and removed in onDestroy reports app foreground and background to
 * SportAnalytics. Init URL results from InitializeViewModel are copied into
 * AppLifecycleManager.initUrlLiveData through getInitData or initVersion.
 */
package com.yh.dbj.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import ui.AccountFragment
import app.account.ui.SportAnalytics
import app.core.AppInitializer
import app.core.BetToastHelper
import app.core.LocaleContextWrapper
import app.core.Resource
import app.core.SignalEvent
import app.core.SportCountStore
import app.core.ToastMessages
import app.dialog.ConfirmDialog
import app.dialog.EnterpriseNotifyDialog
import app.dialog.FastWithdrawDialog
import app.dialog.SportPendingOrderResultDialogFragment
import app.dialog.UpdateDialogFragment
import app.res.AnimRes
import app.res.ResourceIds
import app.res.ResourceIds2
import app.settings.SdkInitializer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.livedatabus.ChangeAccountNotify
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawWaitConfirm
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Lifecycle overrides here call super first and then do their own work, so a subclass that
 * overrides them must call super to keep the observer pairing and the polling running.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity(), LifecycleObserver {
    /** The preferences BaseActivity_MembersInjector hands every screen; the base itself reads AppLifecycleManager's. */
    @Inject
    lateinit var baseActivitySharedPreferencesManager: app.core.SharedPreferencesManager

    /**
     * Scoped to this activity by viewModels, so each screen has its own instance, shared by
     * refreshDomainObserver, getInitData and initVersion.
     */
    private val initializeViewModel by viewModels<InitializeViewModel>()

    /**
     * Replaced on every onResume and cancelled in every onPause, so the polling loop only runs
     * while the screen is resumed.
     */
    private var betPendingOrderJob: Job? = null

    private var mWholeLayout: View? = null

    private val fastCardRechargeNotifyObserver = Observer<EnterPriseNotify> {
        // Only the case of type 2 with action 2 while an AccountFragment is visible is skipped;
        // every other notification opens EnterpriseNotifyDialog.
        if (it.type == 2 && it.action == 2 && supportFragmentManager.fragments.any { fragment -> fragment is AccountFragment && fragment.isVisible })
            return@Observer
        EnterpriseNotifyDialog(it).show(supportFragmentManager, "")
    }

    private val fastCardWithdrawConfirmObserver = Observer<EnterPriseWithdrawWaitConfirm> {
        // Each event builds a new dialog under an empty tag, so no earlier dialog is looked up or
        // replaced.
        FastWithdrawDialog(it).show(supportFragmentManager, "")
    }

    private val refreshDomainObserver = Observer<SignalEvent> {
        // The observer body is empty; the call is made for its effect, and the observation ends
        // with this activity's lifecycle.
        initializeViewModel.getOssData(0L).observe(this) {}
    }

    private val changeAccountNotifyObserver = Observer<ChangeAccountNotify> { data ->
        if (data.changeAccountEnum == 3 || data.changeAccountEnum == 4) {
            // runBlocking makes the preference check and write finish before the observer returns.
            runBlocking {
                // The key carries the signed-in signName, so the prompt appears once per account;
                // with no login, Kotlin interpolates the text null into the key.
                val key = "KEY_HAS_SHOWN_CHANGE_ACCOUNT_${AppLifecycleManager.sharedPreferencesManager.login?.signName}"
                if (AppLifecycleManager.sharedPreferencesManager.isShown(key))
                    return@runBlocking
                // Marking the key before building the dialog means a repeat event for the same
                // account is ignored, even while the dialog is still open.
                AppLifecycleManager.sharedPreferencesManager.setShown(key, true)

                val confirmDialog = ConfirmDialog().title(ResourceIds2.title)
                    .content(ResourceIds2.content)
                confirmDialog.confirm(object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        // Goes through this class's startActivity override, so the open animation
                        // plays, and the change type travels under KEY_CHANGE_ACCOUNT_TYPE.
                        startActivity(MineProcessActivity.intentFactory.create(
                            context = this@BaseActivity,
                            type = MineProcessActivity.MineProcessType.ACCOUNT_MANAGE,
                            data = bundleOf("KEY_CHANGE_ACCOUNT_TYPE" to data.changeAccountEnum)
                        ))
                    }
                }, ResourceIds2.confirmText).cancel(object : ConfirmDialog.CancelListener {
                    // Cancel has no action of its own.
                    override fun onCancelClick() {}
                })
                confirmDialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Registered on ProcessLifecycleOwner, so these fire when the whole app starts or stops, not
     * when a single activity does.
     */
    private val isAppInBackgroundObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            SportAnalytics.instance.enterForeground()
        }

        override fun onStop(owner: LifecycleOwner) {
            SportAnalytics.instance.enterBackground()
        }
    }

    /**
     * Wrapping here, before anything reads resources, makes every screen resolve strings through
     * LocaleContextWrapper's context.
     */
    public override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(LocaleContextWrapper.instance.wrap(newBase))

    /**
     * The first call adds the fragment and later calls only show it; other fragments in the
     * container are not hidden, so callers must hide them themselves.
     */
    fun changeFragment(layoutId: Int, fragment: Fragment) {
        (supportFragmentManager.beginTransaction()).run {
            if (!fragment.isAdded) {
                add(layoutId, fragment)
                commit()
            } else {
                show(fragment)
                commit()
            }
        }
    }

    private fun cancelBetPendingOrderJob() {
        // The loop stops at its next isActive check or while suspended in delay.
        betPendingOrderJob?.cancel()
    }

    override fun finish() {
        // The transition is set after super.finish so it applies to this close.
        super.finish()
        // 关闭页面动画
        overridePendingTransition(AnimRes.closeEnter, AnimRes.closeExit)
    }

    fun getInitData() {
        // Observed with this activity as owner; loading or error states and null data leave
        // initUrlLiveData unchanged.
        initializeViewModel.initializeUrl.observe(this) {
            if (it.status == Resource.ResourceStatus.SUCCESS) {
                it.data?.let {
                    AppLifecycleManager.initUrlLiveData.value = it
                }
            }
        }
    }

    /**
     * The getter builds a new LiveData on each access, so each access fetches again. It emits true
     * when a new version exists and false on failure, and it emits nothing on SUCCESS with null
     * data.
     */
    val initVersion get() = liveData(lifecycleScope.coroutineContext) {
        initializeViewModel.getInitializeUrlResource().let {
            if (it.status == Resource.ResourceStatus.SUCCESS) {
                it.data?.let { data ->
                    AppLifecycleManager.initUrlLiveData.value = data
                    val showUpdateDialog = BetToastHelper.Formatter.hasNewVersion()
                    if (showUpdateDialog) {
                        // launchWhenResumed holds the dialog back until the activity is resumed,
                        // so it is not shown while the screen is paused or stopped.
                        lifecycleScope.launchWhenResumed {
                            showUpdateDialog(data)
                        }
                    }
                    emit(showUpdateDialog)
                }
            } else {
                emit(false)
            }
        }
    }

    //监听应用生命状态
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies to every subclass while it is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mWholeLayout = findViewById(ResourceIds.wholeLayout)
        // Called again in onResume, so initialization is repeated on every return to the screen.
        AppInitializer.instance.init(this, application)
        // Paired with the removal in onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(isAppInBackgroundObserver)
        // 状态栏透明
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
    }

    //销毁生命
    public override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(isAppInBackgroundObserver)
    }

    public override fun onPause() {
        super.onPause()
        // Tears down, in mirror order, everything onResume starts.
        cancelBetPendingOrderJob()
        removeObserveFastCardRechargeNotify()
        removeObserveFastCardWithdrawConfirm()
        removeObserveRefreshDomain()
        removeObserveChangeAccountNotify()
    }

    public override fun onResume() {
        super.onResume()
        AppInitializer.instance.init(this, application)
        SdkInitializer.instance.setSplashVisible(false)
        // Pads by the status bar height so content clears the transparent bar; if the view is
        // absent, nothing happens.
        findViewById<View>(ResourceIds.contentLayout)?.updatePadding(top = getStatusBarHeight())
        startBetPendingOrderJob()
        observeFastCardRechargeNotify()
        observeFastCardWithdrawConfirm()
        observeRefreshDomain()
        observeChangeAccountNotify()
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the system dimension; a non-positive id leaves the result at 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * observeForever is not lifecycle-bound, so only the matching remove call in onPause stops
     * delivery.
     */
    private fun observeChangeAccountNotify() = LiveEventBus.get(ChangeAccountNotify::class.java)
        .observeForever(changeAccountNotifyObserver)

    private fun observeFastCardRechargeNotify() = LiveEventBus.get(EnterPriseNotify::class.java)
        .observeForever(fastCardRechargeNotifyObserver)

    private fun observeFastCardWithdrawConfirm() = LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java)
        .observeForever(fastCardWithdrawConfirmObserver)

    private fun observeRefreshDomain() = LiveEventBus.get(SignalEvent::class.java)
        .observeForever(refreshDomainObserver)

    private fun removeObserveChangeAccountNotify() = LiveEventBus.get(ChangeAccountNotify::class.java)
        .removeObserver(changeAccountNotifyObserver)

    private fun removeObserveFastCardRechargeNotify() = LiveEventBus.get(EnterPriseNotify::class.java)
        .removeObserver(fastCardRechargeNotifyObserver)

    private fun removeObserveFastCardWithdrawConfirm() = LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java)
        .removeObserver(fastCardWithdrawConfirmObserver)

    private fun removeObserveRefreshDomain() = LiveEventBus.get(SignalEvent::class.java)
        .removeObserver(refreshDomainObserver)

    private fun showSportBetOrderToast(sportName: SportPlatform, order: BetPendingOrder) {
        // A new instance is built per finished order and shown under an empty tag.
        val dialogFragment = SportPendingOrderResultDialogFragment.newInstance(sportName, order)
        if (dialogFragment.isAdded) {
            dialogFragment.dismiss()
        }
        dialogFragment.show(supportFragmentManager, "")
    }

    private fun showUpdateDialog(url: InitializeUrl) {
        // The tag lets other code find the update dialog by TAG_UPDATE_DIALOG_FRAGMENT.
        UpdateDialogFragment.newInstance(url).show(supportFragmentManager, TAG_UPDATE_DIALOG_FRAGMENT)
    }

    private fun startBetPendingOrderJob() {
        betPendingOrderJob = lifecycleScope.launch {
            while (isActive) {
                for ((platform, orders) in SportCountStore.instance.getPendingOrders()) {
                    // Platforms with no pending orders make no request.
                    if (orders.isEmpty()) continue
                    val viewModel = SportViewModelImplFactory.getViewModel(this@BaseActivity, platform)
                    val remaining = mutableSetOf<BetPendingOrder>()
                    // One status request per platform per round, covering all of that platform's
                    // pending orders.
                    viewModel.getOrderStatus(orders.toList()).let { resultList ->
                        for (order in orders) {
                            val matched = resultList.firstOrNull { it.id == order.id }
                            // With A and B pending and a result list where A is no longer
                            // CONFIRMING and B is missing, A shows a result dialog and only B
                            // stays pending.
                            if (matched != null && matched.status != BetStatus.CONFIRMING) {
                                showSportBetOrderToast(platform, matched)
                            } else {
                                remaining.add(order)
                            }
                        }
                    }
                    // Orders that are still CONFIRMING or absent from the response are kept for
                    // the next round.
                    SportCountStore.instance.getPendingOrders()[platform] = remaining
                }
                // Three seconds between rounds; delay is cancellable, so onPause ends the loop
                // here.
                delay(3000)
            }
        }
    }

    fun showMyToast(myToast: ToastMessages) = BetToastHelper.Formatter.showToast(this, myToast)

    override fun startActivity(intent: Intent?) {
        // Every startActivity from a subclass gets the open animation, including the confirm path
        // in changeAccountNotifyObserver.
        super.startActivity(intent)
        // 打开页面动画
        overridePendingTransition(AnimRes.openEnter, AnimRes.openExit)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // 打开页面动画
        super.startActivityForResult(intent, requestCode)
        // Result-based launches use their own animation pair.
        overridePendingTransition(AnimRes.openForResultEnter, AnimRes.openForResultExit)
    }

    companion object {
        const val TAG_UPDATE_DIALOG_FRAGMENT = "TAG_UPDATE_DIALOG_FRAGMENT"
    }
}
