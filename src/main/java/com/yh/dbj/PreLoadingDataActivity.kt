/*
 * Shows a waiting dialog while a deposit or withdraw configuration is fetched, then opens the
 * matching MineProcessActivity screen with the fetched bundle and closes itself. Two LiveData
 * values feed a MediatorLiveData: loadingVisible turns false 250 ms after the dialog is shown, and
 * resultBundle receives the data on success. Navigation happens only once both conditions hold.
 * Intent extras are read before loadDataByType picks which config to observe. Any non-success
 * result finishes the screen, and so does a SignalEvent from the event bus once a follow-up data
 * request answers.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import com.yh.dbj.sport.viewmodel.PreloadingViewModel
import app.core.AppInitializer
import app.core.BetToastHelper
import app.core.LocaleContextWrapper
import core.MessageFormatUtils
import app.core.Resource
import app.core.SignalEvent
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.WaitingDialogFragment

@AndroidEntryPoint
class PreLoadingDataActivity : Hilt_PreLoadingDataActivity() {
    /**
     * 0 selects deposit and 1 selects withdraw. Any other value observes no config, so
     * resultBundle stays null and the screen never navigates.
     */
    private var dataType: Int = 0
    private var bundle: Bundle? = null
    private val loadingVisible = MutableLiveData(true)
    private val resultBundle = MutableLiveData<Bundle?>(null)
    /**
     * Becomes true only when resultBundle is non-null and loadingVisible is false. Each source
     * recomputes using the other's current value, so arrival order does not matter. Example: data
     * arriving at 100 ms gives false because loadingVisible is still true, and at 250 ms the flag
     * turns false and the result becomes true.
     */
    private val loadingState = MediatorLiveData<Boolean>()

    private val mPreLoadingDataViewModel by viewModels<PreloadingViewModel>()
    private val initializeViewModel by viewModels<InitializeViewModel>()
    private val loadingDialog = WaitingDialogFragment()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        overridePendingTransition(0, 0)
        AppInitializer.init(this, application)
        // The layout extends under the status bar, which the next line makes transparent.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()

        loadingState.addSource(loadingVisible) {
            loadingState.value = resultBundle.value != null && it == false
        }
        loadingState.addSource(resultBundle) {
            loadingState.value = it != null && loadingVisible.value == false
        }

        readIntentExtras()
        observeEventBus()
        // navigateToProcess finishes the activity, so navigation runs at most once per instance.
        loadingState.observe(this) {
            if (it) {
                resultBundle.value?.let { bundleValue ->
                    navigateToProcess(bundleValue)
                }
            }
        }
        // The posted block runs after the current main-thread message, so after onCreate returns.
        // The 250 ms delay starts from this show, so navigation never happens earlier even if data
        // arrives at once.
        Handler(Looper.getMainLooper()).post {
            // A dialog that is still added is dismissed first, and show only runs when the
            // fragment is not added.
            if (loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }
            if (!loadingDialog.isAdded) {
                loadingDialog.show(supportFragmentManager, "")
            }
            Handler(Looper.getMainLooper()).postDelayed({
                loadingVisible.value = false
            }, 250L)
        }
        // This must run after readIntentExtras, because dataType decides which config is observed.
        loadDataByType()
    }

    override fun onStop() {
        // State loss is allowed here because the instance state may already be saved by the time
        // onStop runs.
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
        super.onStop()
    }

    /**
     * 读取传递的参数数据
     */
    private fun readIntentExtras() {
        if (intent.hasExtra(KEY_DATA_TYPE)) {
            dataType = intent.getIntExtra(KEY_DATA_TYPE, 0)
        }
        if (intent.hasExtra(KEY_BUNDLE)) {
            bundle = intent.getBundleExtra(KEY_BUNDLE)
        }
    }

    /**
     * 监听广播数据
     */
    private fun observeEventBus() {
        // The event payload is unused. Each SignalEvent adds a new observer to getOssData(0L), and
        // the first emission finishes the screen whatever it holds.
        LiveEventBus.get(SignalEvent::class.java).observe(this) { signalEvent ->
            initializeViewModel.getOssData(0L).observe(this) {
                finish()
            }
        }
    }

    /**
     * 页面跳转
     */
    private fun navigateToProcess(bundleArgs: Bundle) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
        // With any other dataType nothing is started, but the activity still finishes below.
        when (dataType) {
            PARAM_0 -> {
                startActivity(
                    MineProcessActivity.createIntent(
                        this,
                        MineProcessActivity.MineProcessType.DEPOSIT,
                        bundleArgs
                    )
                )
            }
            PARAM_1 -> {
                startActivity(
                    MineProcessActivity.createIntent(
                        this,
                        MineProcessActivity.MineProcessType.WITHDRAW,
                        bundleArgs
                    )
                )
            }
        }
        finish()
    }

    /**
     * 拉取不同类型的数据
     */
    private fun loadDataByType() {
        when (dataType) {
            PARAM_0 -> {
                observeDepositData()
            }
            PARAM_1 -> {
                observeWithdrawData()
            }
        }
    }

    /**
     * 拉取充值配置项
     */
    private fun observeDepositData() {
        // On success the bundle goes into resultBundle, which may complete loadingState and
        // trigger navigation. Any other status finishes the screen, with a toast only when a
        // message exists.
        mPreLoadingDataViewModel.depositConfig.observe(this) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    resultBundle.value = it.data
                }
                else -> {
                    if (!it.message.isNullOrEmpty()) {
                        BetToastHelper.showToast(
                            this@PreLoadingDataActivity,
                            MessageFormatUtils.format(it.message)
                        )
                    }
                    finish()
                }
            }
        }
    }

    /**
     * 拉取提现配置项
     */
    private fun observeWithdrawData() {
        mPreLoadingDataViewModel.withdrawConfig.observe(this) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    resultBundle.value = it.data
                }
                else -> {
                    // Unlike the deposit path, the toast is shown without checking whether the
                    // message is empty.
                    BetToastHelper.showToast(this@PreLoadingDataActivity, MessageFormatUtils.format(it.message))
                    finish()
                }
            }
        }
    }

    companion object {
        private const val PARAM_0 = 0
        private const val PARAM_1 = 1
        private const val KEY_DATA_TYPE = "key_data_type"
        private const val KEY_BUNDLE = "key_bundle"
        /**
         * context must be non-null because of the !! below. dataType is expected to be 0 (deposit)
         * or 1 (withdraw).
         */
        fun createIntent(context: Context?, dataType: Int, bundle: Bundle?): Intent {
            return Intent().apply {
                setClass(context!!, PreLoadingDataActivity::class.java)
                putExtra(KEY_DATA_TYPE, dataType)
                putExtra(KEY_BUNDLE, bundle)
            }
        }
    }
}
