package app.dialog

import android.view.View
import android.webkit.WebView
import app.webview.SslWebViewClient

/**
 * WebView client that shows the WebView once the page has finished loading
 */
class PageFinishedClient : SslWebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The WebView becomes visible only after loading; repeated calls keep it visible.
        view.visibility = View.VISIBLE
    }
}
