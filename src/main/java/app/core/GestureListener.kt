package app.core

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a fling into a swipe direction; banners and notices override [onSwipe] to close on an upward
 * swipe.
 */
open class GestureListener : GestureDetector.SimpleOnGestureListener() {

    enum class SwipeDirection { UP, DOWN, LEFT, RIGHT }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        val dx = e2.x - start.x
        val dy = e2.y - start.y
        val direction = if (abs(dx) > abs(dy)) {
            if (dx > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
        } else {
            if (dy > 0) SwipeDirection.DOWN else SwipeDirection.UP
        }
        return onSwipe(direction)
    }

    /** Returns true when the swipe was handled. */
    open fun onSwipe(direction: SwipeDirection): Boolean = false
}
