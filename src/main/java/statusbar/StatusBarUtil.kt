package statusbar

import com.gyf.immersionbar.ImmersionBar
import statusmode.StatusBarMode

/** Sets up a page's status bar (ImmersionBar): build the settings, then init applies them. */
object StatusBarUtil {
    class Builder {
        var mode: StatusBarMode? = null
            private set

        fun mode(mode: StatusBarMode): Builder = apply { this.mode = mode }
    }

    fun builder(): Builder = Builder()

    /** Nothing happens without a mode whose page is an activity. */
    fun init(builder: Builder) {
        val mode = builder.mode ?: return
        val activity = mode.activity ?: return
        ImmersionBar.with(activity).statusBarDarkFont(mode.darkFont).init()
    }
}
