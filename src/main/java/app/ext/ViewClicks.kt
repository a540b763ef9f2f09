package app.ext

import android.view.View
import app.core.ClickGuard

/**
 * A click listener that ignores a tap coming too soon after the last accepted one (ClickGuard), so
 * a double tap doesn't open a screen or place a bet twice.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    setOnClickListener { view ->
        if (ClickGuard.isFastClick()) return@setOnClickListener
        action(view)
    }
}
