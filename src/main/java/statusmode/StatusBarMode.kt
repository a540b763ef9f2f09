package statusmode

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

/**
 * How a page's status bar is drawn: the activity it belongs to and whether its icons are dark
 * (light pages) or light (night mode).
 */
class StatusBarMode private constructor(val activity: Activity?, val darkFont: Boolean) {
    companion object {
        /** The page's activity, with dark icons unless the app shows in night mode. */
        fun from(context: Context): StatusBarMode {
            val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            var base: Context? = context
            while (base is ContextWrapper && base !is Activity) base = base.baseContext
            return StatusBarMode(base as? Activity, uiMode != Configuration.UI_MODE_NIGHT_YES)
        }
    }
}
