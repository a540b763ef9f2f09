package mediaroute

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The live page's "play on another screen" button: it hands the stream being played to a player
 * app that can send it to a TV (the system chooser for the stream's address). The button works
 * only while the live page is resumed; pause() turns it off with the page.
 */
class MediaRouteHelper private constructor() {

    companion object {
        val instance: MediaRouteHelper by lazy { MediaRouteHelper() }
    }

    private var button: View? = null
    private var streamUrl: String = ""
    private var resumed = false

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (button == null) {
                button = v
                v.isEnabled = resumed
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (button === v) button = null
        }
    }

    /** Ties the button to the stream now playing; an empty address hides it. */
    fun setupButton(button: View, url: String) {
        this.button = button
        streamUrl = url
        button.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
        button.setOnClickListener { openRoute(it) }
        button.removeOnAttachStateChangeListener(attachListener)
        button.addOnAttachStateChangeListener(attachListener)
        button.isEnabled = resumed
    }

    fun pause() {
        resumed = false
        button?.isEnabled = false
    }

    fun resume() {
        resumed = true
        button?.isEnabled = true
    }

    private fun openRoute(view: View) {
        if (!resumed || streamUrl.isEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(streamUrl), "video/*")
        try {
            view.context.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            view.isEnabled = false
        }
    }
}
