/*
 * Shows a platform-maintenance screen. When the launching intent carries a
 * PlatformMaintenanceResponse, the screen shows its time and message; when it does not, the screen
 * loads the maintenance URL from BaseSetting in a WebView. onCreate sets up the window, inflates
 * the binding, reads the extra, builds the global view model, wires the customer-service button
 * and picks the content to show. It then calls GlobalViewModel.reset() and, for a logged-in user,
 * observes a logout result; on success it restarts the session through SessionRestarter and clears
 * userInfo on the global view model.
 */
package com.yh.dbj

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.core.AppInitializer
import app.core.Resource
import app.core.SessionRestarter
import app.core.SignalRChatClient
import app.core.SignalrHubClient
import app.core.SharedPreferencesManager
import app.databinding.PlatformMaintenanceBinding
import app.res.ResourceIds2
import app.webview.SslWebViewClient
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlatformMaintenanceActivity : Hilt_PlatformMaintenanceActivity() {
    private lateinit var binding: PlatformMaintenanceBinding
    private val initializeViewModel: InitializeViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Stays null when the intent has no extra under "KEY_PLATFORM_MAINTENANCE_RESPONSE", and
     * showContent takes that as the signal to use the WebView branch.
     */
    private var maintenanceResponse: PlatformMaintenanceResponse? = null
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var signalrUtil: SignalrHubClient
    @Inject
    lateinit var baseSetting: BaseSetting
    @Inject
    lateinit var signalrChatroomUtil: SignalRChatClient
    /**
     * Set in initViewModels through GlobalViewModelFactory instead of the viewModels() delegate;
     * it is read only inside the logout success callback.
     */
    private lateinit var baseGlobalViewModel: GlobalViewModel
    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        AppInitializer.setup(this, application)

        // Lets the layout draw behind the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        binding = PlatformMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        maintenanceResponse =
            intent.getParcelableExtra("KEY_PLATFORM_MAINTENANCE_RESPONSE")
        // Runs before the logout observer below is registered, so baseGlobalViewModel is
        // initialised by the time that observer's success branch reads it.
        initViewModels()
        setupListeners()
        // Depends on both binding and maintenanceResponse, so it must follow the inflation and the
        // extra read above.
        showContent()
        GlobalViewModel.reset()
        // A logged-in user is signed out and the session connections are reset
        if (AuthInfo.hasLogin(this)) {
            accountViewModel.logout().observe(
                this
            ) { result ->
                when (result.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        // Non-success statuses fall into the empty branch, which leaves the
                        // session and userInfo untouched.
                        SessionRestarter.restart(
                            sharedPreferencesManager,
                            signalrUtil,
                            signalrChatroomUtil)
                        baseGlobalViewModel.userInfo.postValue(null)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun showMaintenanceInfo(response: PlatformMaintenanceResponse) {
        // The format resource gets response.getTime() as its only argument.
        binding.timeText.text = getString(ResourceIds2.maintenanceTimeFormat, response.getTime())
        binding.messageText.text = response.getMessage()
    }

    private fun showContent() {
        // Both containers are hidden first so that exactly one of them is made visible by the
        // branch below.
        binding.infoContainer.visibility = View.GONE
        binding.webContainer.visibility = View.GONE
        // The suffix resource is formatted with an empty string as its argument and appended to
        // the prefix.
        binding.titleText.text =
            getString(ResourceIds2.titlePrefix) + getString(ResourceIds2.titleSuffix, "")
        if (maintenanceResponse == null) {
            binding.webContainer.visibility = View.VISIBLE
            setupWebView()
        } else {
            binding.infoContainer.visibility = View.VISIBLE
            // The null check just above makes the non-null assertion hold, since
            // maintenanceResponse is assigned only in onCreate.
            showMaintenanceInfo(maintenanceResponse!!)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This is a static WebView call, so it applies to every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)
        val settings = this@PlatformMaintenanceActivity.binding.webView.settings
        this@PlatformMaintenanceActivity.binding.webView.isVerticalScrollBarEnabled =
            true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.databaseEnabled = false
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        this@PlatformMaintenanceActivity.binding.webView.webViewClient =
            object :  SslWebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String
                ) {
                    super.onPageFinished(view, url)
                    // Reveals the WebView, which setupWebView hides before the load starts; this
                    // runs on every finished page, not only the first.
                    view.visibility = View.VISIBLE
                }
            }
        this@PlatformMaintenanceActivity.binding.webView.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(webView: WebView, newProgress: Int) {
                    super.onProgressChanged(webView, newProgress)
                    // Every progress report from the page load is passed on to the animated
                    // progress bar.
                    updateProgress(newProgress)
                }
            }
        // Hidden until the first page has finished loading
        this@PlatformMaintenanceActivity.binding.webView.visibility =
            View.INVISIBLE
        this@PlatformMaintenanceActivity.binding.webView.loadUrl(baseSetting.getMaintenanceUrl())
    }

    private fun updateProgress(progress: Int) {
        // Tweens the bar's "progress" property from its current value to the new one. For example,
        // a report of 80 while the bar shows 30 animates 30→80 over 200 ms, slowing toward 80
        // instead of jumping.
        val animator = ObjectAnimator.ofInt(
            binding.progressBar, "progress",
            binding.progressBar.progress, progress
        )
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    private fun setupListeners() {
        binding.customerServiceButton.setOnClickListener { view: View ->
            onCustomerServiceClick(
                view
            )
        }
    }

    private fun onCustomerServiceClick(view: View) {
        // Each click observes the LiveData returned by getCustomerService with this activity as
        // owner. On SUCCESS the data is stored in AppLifecycleManager and CustomServiceActivity is
        // started with "0"; any other status does nothing.
        initializeViewModel.getCustomerService().observe(this) { result ->
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    AppLifecycleManager.setCustomerService(result.data)
                    startActivity(
                        CustomServiceActivity.createIntent(
                            this,
                            "0"
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun initViewModels() {
        // The explicit factory builds the GlobalViewModel, and the instance is scoped to this
        // activity's ViewModelStore.
        baseGlobalViewModel =
            ViewModelProvider(this, GlobalViewModelFactory())[GlobalViewModel::class.java]
    }
}
