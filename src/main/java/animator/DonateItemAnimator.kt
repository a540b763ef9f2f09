package animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The full-screen live page's gift list: a new gift message slides in from the left edge while it
 * fades in; removals, moves and changes run as DefaultItemAnimator runs them.
 */
class DonateItemAnimator : DefaultItemAnimator() {

    private val running = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Runs its own slide-and-fade for added rows on top of DefaultItemAnimator. The holders it is
     * animating are kept in running, so that endAnimation, endAnimations and isRunning cover them
     * as well as the parent's animations.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().cancel()
        // The start offset is the larger of the view's width and half the screen width, so a view
        // with width 0 still starts far to the left: on a 1080-pixel-wide screen it starts at
        // -540.
        view.translationX = -view.width.coerceAtLeast(view.resources.displayMetrics.widthPixels / 2).toFloat()
        view.alpha = 0f
        running.add(holder)
        dispatchAddStarting(holder)
        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(addDuration)
            .withEndAction {
                running.remove(holder)
                dispatchAddFinished(holder)
                // The all-finished signal goes out only when neither this list nor the parent has
                // work left.
                if (!isRunning) dispatchAnimationsFinished()
            }
            .start()
        // False means no later runPendingAnimations call is needed for this add, since the
        // animation has already started.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // Only a holder that is still sliding in is snapped to its rest state and reported
        // finished; the parent then ends its own animations for the holder.
        if (running.remove(item)) {
            item.itemView.animate().cancel()
            item.itemView.translationX = 0f
            item.itemView.alpha = 1f
            dispatchAddFinished(item)
        }
        super.endAnimation(item)
    }

    override fun endAnimations() {
        running.toList().forEach { endAnimation(it) }
        super.endAnimations()
    }

    override fun isRunning(): Boolean = running.isNotEmpty() || super.isRunning()
}
