/*
 * Shows the customer-service page in a web view. onCreate styles the window, wires the back button
 * and sets up the web view. It then takes the service address from the app-wide
 * AppLifecycleManager.customerService cache. When that is still null, it fetches the address
 * through InitializeViewModel and caches a successful answer before loading. loadService adds the
 * deposit order from the intent when the page is opened with type "1", and back presses step
 * through the page's history before the screen closes.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.core.Resource
import app.core.SharedPreferencesManager
import app.res.ColorRes
import app.webview.SslWebViewClient
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWebViewBinding
import javax.inject.Inject

/**
 * The online customer-service chat: the back end's customer-service page (CustomerService.customerService)
 * in a web view. Opened with type "0" for general help, or "1" with the encrypted deposit order the user
 * asks about, which the page receives as its "encrypt" parameter. When the service address has not been
 * loaded yet, it is fetched first.
 */
@AndroidEntryPoint
open class WebViewCustomServiceActivity : Hilt_WebViewCustomServiceActivity() {

    companion object {
        const val KEY_TYPE = "key_type"
        const val KEY_ENCRYPT = "key_encrypt"
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val initializeViewModel by viewModels<InitializeViewModel>()

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, ColorRes.status_bar)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routed through onBackPressed so the toolbar button also walks back through the page's
        // history before closing the screen.
        binding.backButton.setOnClickListener { onBackPressed() }
        setupWebView()
        val service = AppLifecycleManager.customerService
        if (service != null) {
            loadService(service.customerService)
        } else {
            // Loading and error results are ignored, so the page stays blank until a success with
            // data arrives; the observer follows this activity's lifecycle.
            initializeViewModel.getCustomerService().observe(this) { resource ->
                if (resource.status == Resource.ResourceStatus.SUCCESS && resource.data != null) {
                    AppLifecycleManager.customerService = resource.data
                    loadService(resource.data!!.customerService)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The chat page runs scripts and uses DOM storage; wide view port with overview mode fits
        // a page wider than the screen to its width.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webViewClient = SslWebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // The bar is hidden once a load reaches 100.
                if (newProgress == 100) binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // The page's title replaces the toolbar text each time the page reports one.
                binding.titleView.text = title
            }
        }
    }

    private fun loadService(serviceUrl: String) {
        // An empty address loads nothing, leaving the web view blank.
        if (serviceUrl.isEmpty()) return
        val encrypt = intent.getStringExtra(KEY_ENCRYPT)
        // Both conditions are needed: type "1" with a missing or empty encrypt, or any other type,
        // loads the address unchanged. appendQueryParameter encodes the value and joins it with &
        // when the address already has a query, otherwise with ?, e.g. an address ending in /chat
        // becomes /chat?encrypt=<value>.
        val url = if (intent.getStringExtra(KEY_TYPE) == "1" && !encrypt.isNullOrEmpty()) {
            Uri.parse(serviceUrl).buildUpon().appendQueryParameter("encrypt", encrypt).build().toString()
        } else serviceUrl
        binding.webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Goes back inside the web view while it has history; only on its first page does back
        // close the activity.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
