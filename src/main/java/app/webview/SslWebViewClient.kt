/*
 * Answers each WebView SSL error with a dialog and never proceeds with the load. Retry cancels the
 * request and reloads the page, while Cancel and the back key only cancel. Any exception while
 * building or showing the dialog also cancels the handler.
 */
package app.webview

import android.content.DialogInterface
import android.net.http.SslError
import android.app.Dialog
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.res.R
import com.yh.dbj.AppLifecycleManager

open class SslWebViewClient : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        try {
            // Falls back to the application reference when the WebView is null, since the builder
            // needs some Context.
            val maybe = AlertDialog.Builder(view?.context ?: AppLifecycleManager.getApplicationRef())
            maybe.setMessage(R.string.ERROR_SSL_INVALID)
            maybe.setPositiveButton(R.string.ACTION_RETRY) { _, _ ->
                handler?.cancel()
                view?.reload()
            }
            maybe.setNegativeButton(R.string.ACTION_CANCEL) { _, _ -> handler?.cancel() }
            maybe.setOnKeyListener(CancelOnKeyListener(handler))
            val dialog: Dialog = maybe.create()
            dialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            handler?.cancel()
        }
    }

    private class CancelOnKeyListener
    /**
     * @param handler SslErrorHandler
     */(private val handler: SslErrorHandler?) : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event != null) {
                // Consumes the back key and cancels on release, so leaving by back also answers the
                // handler.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    handler?.cancel()
                    dialog?.dismiss()
                    return true
                }
            }
            return false
        }
    }
}
