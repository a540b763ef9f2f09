/*
 * Shows an H5 page in a WebView with a toolbar, an optional customer-service button and a
 * JavaScript bridge the page reaches as androidApp. onCreate reads the intent into url, title,
 * showCustomerService and specialCase, finishes when neither url nor specialCase is given, and
 * otherwise wires the listeners and sets up the WebView. A parseable url is loaded with an apiUrl
 * query parameter added. Without one, the page is found by matching a carousel sale title from
 * CarouselViewModel and joining its link to h5ClientEndpoint. The stored token drives the cookie,
 * the login prompts and the token pushed back into the page, and only pages whose host matches the
 * H5 endpoint host get the cookie, permission grants and refreshed token.
 */
package com.yh.dbj

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.CarouselViewModel
import com.zh.qsport.q.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWebViewH5Binding
import dialog.TipDialog
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class WebViewH5Activity : Hilt_WebViewH5Activity() {
    companion object {
        /**
         * The extra keys must match the ones parseIntent reads. The context is force-unwrapped, so
         * a null context throws here, and specialCase travels as a Serializable enum extra.
         */
        fun createIntent(context: Context?, url: String?, title: String = "", showCustomerService: Boolean = false, specialCase: SpecialCase? = null): Intent {
            return Intent().apply {
                setClass(context!!, WebViewH5Activity::class.java)
                putExtra("key_url", url)
                putExtra("key_title", title)
                putExtra("KEY_SHOW_CUSTOMER_SERVICE", showCustomerService)
                putExtra("KEY_SPECIAL_CASE", specialCase)
            }
        }

        /** The home page's H5 entries (rebate, invite a friend): media is their URL, if any; isEvent marks a promotion page. */
        fun createIntent(context: Context?, media: String?, title: String, isEvent: Boolean, page: SpecialCase?, isDisplayCsBtn: Boolean): Intent =
            createIntent(context, media, title, isDisplayCsBtn, page)

        /**
         * Forwards only url, title, isDisplayCsBtn (as showCustomerService) and page (as
         * specialCase) to createIntent.
         */
        fun newIntent(
            context: Context?,
            url: String?,
            title: String = "",
            isEvent: Boolean = false,
            page: SpecialCase? = null,
            isDisplayCsBtn: Boolean = false,
            isWebViewListener: Boolean = false
        ): Intent = createIntent(context, url, title, isDisplayCsBtn, page)
    }

    /**
     * Used when no url is given: setupWebView maps each value to a fixed carousel sale title, and
     * the page URL is built from the matching sale's link.
     */
    enum class SpecialCase {
        INVITE_FRIEND, REBATE
    }

    private lateinit var binding: ActivityWebViewH5Binding
    private val viewModel: CarouselViewModel by viewModels()
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private var url: String? = null
    private var title: String? = null
    private var showCustomerService: Boolean = false
    private var specialCase: SpecialCase? = null
    /**
     * True only when both the intent url and h5ClientEndpoint parse and their hosts are equal. It
     * stays false if either fails to parse.
     */
    private var sameHost = false

    /**
     * Back in the toolbar first walks the WebView history, then falls through to onBackPressed,
     * which checks canGoBack again before the default back handling.
     */
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onLeftClick() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                onBackPressed()
            }
        }

        override fun onRightClick() {}
        override fun onRightTextClick() {}
    }

    /** JS bridge */
    inner class JsWebInterface(activity: WebViewH5Activity) {
        /**
         * The methods below return early when the activity has been collected. Because the class
         * is inner, they use the activity's lifecycleScope, binding and registers directly, and
         * the reference serves as the null check and the Context.
         */
        val activityRef = WeakReference(activity)

        /**
         * WebView calls bridge methods off the UI thread, so the work is moved into lifecycleScope
         * and launchWhenResumed holds it until the activity is resumed. A missing or empty token
         * shows the login dialog. Otherwise the add-bank-card flow starts through
         * bindBankCardRegister, so returning from it reloads the page.
         */
        @JavascriptInterface
        fun bindBankCard() {
            activityRef.get()?.let {
                lifecycleScope.launchWhenResumed {
                    if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                        showLoginDialog()
                    } else {
                        bindBankCardRegister.launch(
                            WalletProcessActivity.createIntent(it, WalletProcessActivity.WalletPageType.ADD_BANK_CARD)
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun copyText(text: String) {
            activityRef.get()?.also { context ->
                BetToastHelper.copyToClipboard(context, text)
            }
        }

        /**
         * Same token check as bindBankCard. Before starting the agent panel, the shared
         * cachedWebView is detached from whatever parent holds it, because an Android view can
         * have only one parent at a time.
         */
        @JavascriptInterface
        fun goAgentPage() {
            activityRef.get() ?: return
            lifecycleScope.launchWhenResumed {
                if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                    showLoginDialog()
                } else {
                    (WebViewAgentControlPanelActivity.cachedWebView?.parent as? ViewGroup)
                        ?.removeView(WebViewAgentControlPanelActivity.cachedWebView)
                    startActivity(WebViewAgentControlPanelActivity.createIntent(activityRef.get()))
                }
            }
        }

        /**
         * Uses plain launch rather than launchWhenResumed, so it runs without waiting for resume.
         * After refreshToken suspends and returns, the newly stored token is passed to the page's
         * setAccessToken, but only when the current page host is the H5 endpoint host.
         */
        @JavascriptInterface
        fun tokenInvalidation() {
            activityRef.get() ?: return
            lifecycleScope.launch {
                App.apiService.refreshToken()
                val token = sharedPreferencesManager.getString("key_token")
                val pageHost = binding.webView.url?.toHttpUrlOrNull()?.host
                if (isH5Host(pageHost)) {
                    binding.webView.evaluateJavascript("setAccessToken('$token')", null)
                }
            }
        }
    }

    /**
     * Registered as a property because activity-result launchers must be registered before the
     * activity is started.
     */
    private val bindBankCardRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onBankCardResult(result)
    }
    /**
     * Any result, whatever its code, reloads the page. Hiding the view and zeroing the bar here
     * pairs with onPageFinished showing the view again.
     */
    private fun onBankCardResult(result: ActivityResult) {
        lifecycleScope.launchWhenResumed {
            binding.webView.visibility = View.INVISIBLE
            binding.progressBar.progress = 0
            binding.webView.reload()
        }
    }

    private val loginRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLoginResult(result)
    }
    private fun onLoginResult(result: ActivityResult) {
        lifecycleScope.launchWhenResumed {
            finish()
        }
    }

    /**
     * The positive action opens login and then finishes this page after 1000 ms, posted on the
     * main looper. Dismissing the dialog does nothing.
     */
    private fun showLoginDialog() {
        val tipDialog = TipDialog().setMessage(R.string.text_not_login_yet).setPositiveText(R.string.text_go_to_login)

        tipDialog.setAction(object : TipDialog.TipDialogAction {
            override fun onClick() {
                val intent = LoginProcessActivity.createIntent(this@WebViewH5Activity, LoginProcessActivity.LoginPageType.LOGIN)
                startActivity(intent)

                val handler = Handler(mainLooper)
                handler.postDelayed({
                    finish()
                }, 1000)
            }

        }, R.string.text_login_right_now).setListener(object : TipDialog.TipDialogListener {
            override fun onDismiss() {}
        })
        tipDialog.show(supportFragmentManager, "")
    }

    /**
     * The title is overwritten only when its extra exists. Returns true if either url or
     * specialCase is set, e.g. url null with REBATE gives true, and both null makes onCreate
     * finish.
     */
    private fun parseIntent(): Boolean {
        url = intent.getStringExtra("key_url")
        if (intent.hasExtra("key_title")) title = intent.getStringExtra("key_title")
        showCustomerService = intent.getBooleanExtra("KEY_SHOW_CUSTOMER_SERVICE", false)
        specialCase = intent.getSerializableExtra("KEY_SPECIAL_CASE") as SpecialCase?

        val h5Url = url?.toHttpUrlOrNull()
        val h5Endpoint = sharedPreferencesManager.ossData?.h5ClientEndpoint?.toHttpUrlOrNull()
        if (h5Url != null && h5Endpoint != null) sameHost = h5Url.host == h5Endpoint.host

        return url != null || specialCase != null
    }

    /**
     * Host comparison ignores case, so "H5.Example" matches "h5.example". Returns false when the
     * endpoint is missing or unparseable, or when host is null.
     */
    private fun isH5Host(host: String?): Boolean {
        val endpointHost = sharedPreferencesManager.ossData?.h5ClientEndpoint?.toHttpUrlOrNull()?.host ?: return false
        return host != null && host.equals(endpointHost, ignoreCase = true)
    }

    private fun bindListeners() {
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.customerService.setOnClickListener(::onCustomerServiceClick)
    }

    private fun onCustomerServiceClick(view: View) {
        val intent = CustomServiceActivity.createIntent(this, "0")
        startActivity(intent)
    }

    /**
     * Adds a new observer to carousels on each call. On SUCCESS the first sale whose title equals
     * the argument exactly is used, and every other status shows a toast. If no sale matches, the
     * link is empty or the endpoint is missing, nothing is loaded.
     */
    private fun loadSaleByTitle(title: String) {
        binding.toolBar.setTitle(title)
        viewModel.carousels.observe(this) {
            when(it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val carousels: List<CarouselSale>? = it.data
                    carousels?.firstOrNull { salePromotion ->
                        salePromotion.title == title
                    }?.let { salePromotion ->
                        var link = salePromotion.linkUrl
                        if (link.isNullOrEmpty()) return@let
                        if (link.startsWith("/")) link = link.removeRange(0, 1).toString()
                        sharedPreferencesManager.ossData?.h5ClientEndpoint?.also { baseUrl ->
                            baseUrl.toHttpUrlOrNull()?.newBuilder()?.let { builder ->
                                val targetUrl = builder.addPathSegments(link).build().toString()
                                binding.webView.loadUrl(targetUrl)
                            }
                        }
                    }
                }
                else -> {
                    val message = ToastMessages.of(it.message)
                    BetToastHelper.showToast(this, message)
                }
            }
        }
    }

    /**
     * Animates from the bar's current value to end over 200 ms, and each call starts a separate
     * animator.
     */
    private fun animateProgress(end: Int) {
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, end)
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Must run after parseIntent, since the title, button visibility and the whole WebView setup
     * read the fields it filled.
     */
    private fun setupToolbar() {
        binding.toolBar.setTitle(title)
        binding.customerService.visibility = if (showCustomerService) View.VISIBLE else View.GONE

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val token = sharedPreferencesManager.getString("key_token", null)
        CookieManager.getInstance().apply {
            if (!token.isNullOrEmpty()) {
                setAcceptCookie(true)
                val targetUrl = if (url.isNullOrEmpty()) sharedPreferencesManager.ossData?.h5ClientEndpoint else url
                targetUrl?.toHttpUrlOrNull()?.takeIf { isH5Host(it.host) }?.let {
                    setCookie(it.host, "TOKEN=$token")
                }
            } else {
                removeAllCookies(null)
            }
        }
        binding.webView.setBackgroundColor(0xFFFFFF)
        WebView.setWebContentsDebuggingEnabled(false)
        val settings = binding.webView.settings
        binding.webView.isVerticalScrollBarEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true //允許js彈出視窗
        settings.javaScriptEnabled = true//開啟 javascript 執行能力
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true//自適應螢幕大小
        settings.databaseEnabled = false
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        // Pages see a user agent that ends in " WebView".
        settings.userAgentString += " WebView"

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Pairs with the INVISIBLE set before the first load and before a reload, so the
                // view appears only once a page has finished.
                view.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // URLs containing this substring are handed to an external ACTION_VIEW handler and
                // are not loaded in this WebView.
                if (request.url.toString().contains("68chat")) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Only pages whose origin is the H5 endpoint host get every requested resource.
                // Others fall back to the default handling.
                if (isH5Host(request.origin?.host)) {
                    request.grant(request.resources) //同意網頁請求的權限
                } else {
                    super.onPermissionRequest(request)
                }
            }

            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // With a specialCase, the bar was already animated to 30 before the sale lookup,
                // so values of 30 or less are skipped, e.g. 20 is ignored and 60 animates 30→60.
                // At 100 the toolbar takes the page URL's "title" query parameter, or the intent
                // title if that is absent.
                if ((specialCase == null || newProgress > 30)) animateProgress(newProgress)
                if (newProgress == 100) {
                    val webTitle = Uri.parse(webView.url.orEmpty()).getQueryParameter("title")
                    if (!webTitle.isNullOrEmpty()) binding.toolBar.setTitle(webTitle)
                    else binding.toolBar.setTitle(title)
                }
            }
        }

        // Added before any loadUrl, so scripts on the first page can already call androidApp.
        binding.webView.addJavascriptInterface(JsWebInterface(this), "androidApp")
        binding.webView.visibility = View.INVISIBLE
        url?.toHttpUrlOrNull()?.also { httpUrl ->
            val apiUrl = sharedPreferencesManager.ossData?.apiUrlFastest
            val newUrl = httpUrl.newBuilder().addQueryParameter("apiUrl", apiUrl).build().toString()
            binding.webView.loadUrl(newUrl)
        } ?: run {
            animateProgress(30)
            when (specialCase) {
                SpecialCase.INVITE_FRIEND -> loadSaleByTitle("邀请好友")
                SpecialCase.REBATE -> loadSaleByTitle("投注不停返水不止")
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewH5Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binding is inflated first so finish can run on a set content view. Listeners and WebView
        // are set up only when the intent had something to show.
        if (!parseIntent()) finish()
        else {
            bindListeners()
            setupToolbar()
        }
    }
}
