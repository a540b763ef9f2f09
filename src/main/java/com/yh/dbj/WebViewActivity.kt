/*
 * Shows a single web page in a WebView under a title bar. Callers build the launch intent with
 * createIntent. onCreate reads the URL and title from it and finishes at once when the URL is
 * missing. Otherwise it configures and loads the WebView, and a chrome client animates the
 * progress bar, then hides it and lets orientation follow the sensor when loading completes.
 */
package com.yh.dbj

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.core.SharedPreferencesManager
import app.res.ColorRes
import app.webview.SslWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWebViewBinding

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    companion object {
        private const val KEY_URL: String = "key_url"
        private const val KEY_TITLE: String = "key_title"
        /**
         * Progress values up to 30 are not animated; for example, 25 is skipped and 45 is
         * animated.
         */
        private const val PROGRESS_THRESHOLD = 30

        fun createIntent(context: Context?, url: String, title: String): Intent =
            Intent().apply {
                // A null context throws here through the non-null assertion.
                setClass(context!!, WebViewActivity::class.java)
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE, title)
            }
    }

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var url: String
    private var title: String? = null
    var legacyBinding: SharedPreferencesManager? = null

    private val backClickListener: View.OnClickListener = View.OnClickListener(::onBackClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this@WebViewActivity, ColorRes.status_bar)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finishing and returning before anything else runs keeps the lateinit url from being read
        // uninitialised.
        if (!readIntentExtras()) {
            finish()
            return
        }
        bindBackButton()
        initContent()
    }

    /**
     * Returns true only when a non-null URL extra exists; the title may stay null, which leaves
     * the title view empty.
     */
    private fun readIntentExtras(): Boolean {
        var url: String? = null
        if (intent.hasExtra(KEY_URL)) {
            url = intent.getStringExtra(KEY_URL)
        }
        if (intent.hasExtra(KEY_TITLE)) {
            title = intent.getStringExtra(KEY_TITLE)
        }
        return if (url != null) {
            // The qualifier is needed because the local url shadows the property.
            this@WebViewActivity.url = url
            true
        } else false
    }

    private fun bindBackButton() {
        binding.backButton.setOnClickListener(backClickListener)
    }

    private fun initContent() {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This is a static setting, so it turns off contents debugging for every WebView in the
        // app process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.titleView.text = title
        binding.webView.setVerticalScrollBarEnabled(true)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.databaseEnabled = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : SslWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }
        val pageLoadClient = object: WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                if (newProgress > PROGRESS_THRESHOLD) {
                    animateProgress(newProgress)
                }
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    // After the first full load, the activity's requested orientation switches to
                    // follow the device sensor.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                }
            }
        }
        binding.webView.setWebChromeClient(pageLoadClient)
    }

    private fun onBackClick(view: View) {
        // The listener is bound only to the back button, but the identity check keeps any other
        // view from finishing the activity.
        if (view == binding.backButton) {
            finish()
        }
    }

    private fun animateProgress(value: Int) {
        val animator = binding.progressBar.let {
            // Animates from the bar's current value to the new one, for example from 40 to 70,
            // over 200 ms and slowing toward the end.
            ObjectAnimator.ofInt(it, "progress", it.progress, value)
        }
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }
}
