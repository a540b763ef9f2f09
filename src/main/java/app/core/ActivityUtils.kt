/*
 * hideKeyboard climbs from any context to its activity. It then hides the keyboard for the focused
 * view's window, or for the decor view when nothing has focus.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard before a screen changes or the in-app keypad takes the input. */
object ActivityUtils {

    @JvmStatic
    fun hideKeyboard(context: Context) {
        val activity = context.findActivity() ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        val token = (activity.currentFocus ?: activity.window?.decorView)?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, 0)
    }

    /**
     * Unwraps ContextWrapper layers, such as the locale wrapper, until an activity turns up; with
     * no activity underneath, the keyboard is left alone.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
