package com.yh.dbj

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.core.SharedPreferencesManager
import app.webview.SslWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject

/**
 * The agent control panel of agent accounts (accountType 2): the H5 site's "agent" page, signed in with
 * the agent token. Its web view is built once and kept: MainActivity lays it under its screen right after
 * an agent logs in, so that the page is loaded when the member page or the H5 bridge opens this activity,
 * which then shows that same view. Logging out drops it.
 */
@AndroidEntryPoint
class WebViewAgentControlPanelActivity : Hilt_WebViewAgentControlPanelActivity() {

    companion object {
        private const val AGENT_PAGE = "agent"

        var cachedWebView: WebView? = null

        fun getCachedView(): WebView? = cachedWebView

        fun createIntent(context: Context?): Intent = Intent(context!!, WebViewAgentControlPanelActivity::class.java)

        /** Builds and starts loading the panel, once. */
        fun prepare() {
            if (cachedWebView == null) cachedWebView = createPanel(AppLifecycleManager.context)
        }

        /** The kept panel, taken off the screen it lay under before (a view has one parent). */
        fun getControlPanelView(): WebView {
            prepare()
            cachedWebView!!.let { (it.parent as? ViewGroup)?.removeView(it) }
            return cachedWebView!!
        }

        /** The agent is gone (log-out): the kept page is thrown away. */
        fun reset() {
            cachedWebView?.let { webView ->
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.destroy()
            }
            cachedWebView = null
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun createPanel(context: Context): WebView {
            val webView = WebView(context)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.webViewClient = SslWebViewClient()
            val preferences = AppLifecycleManager.sharedPreferencesManager
            val endpoint = preferences.ossData?.h5ClientEndpoint?.toHttpUrlOrNull() ?: return webView
            val url = endpoint.newBuilder().addPathSegments(AGENT_PAGE).build()
            val agentToken = preferences.getString("key_agent_token", null)
            if (!agentToken.isNullOrEmpty()) {
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setCookie(url.toString(), "TOKEN=$agentToken")
            }
            webView.loadUrl(url.toString())
            return webView
        }
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        setContentView(container)
        val panel = getControlPanelView()
        (panel.parent as? ViewGroup)?.removeView(panel)
        container.addView(panel, FrameLayout.LayoutParams(-1, -1))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val panel = cachedWebView
        if (panel != null && panel.canGoBack()) panel.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The kept page outlives this screen; it is only taken off it.
        cachedWebView?.let { container.removeView(it) }
        super.onDestroy()
    }
}
