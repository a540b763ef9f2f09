package common

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.yh.dbj.App
import com.yh.dbj.constant.SportPlatform

/**
 * Dragging the floating live window: the window follows the finger, kept on the screen and between
 * distanceTop and the bottom limit (distanceBottom, or fullscreenDistanceBottom when the live page is in
 * full screen); where it is let go is stored (key_display_move_width_x / _y) so it comes back there.
 * A touch that hardly moves stays a tap for the window's own buttons.
 */
class FloatTouchListener(
    private val sportPlatform: SportPlatform?,
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val distanceTop: Int,
    private val distanceBottom: Int,
    private val fullscreenDistanceBottom: Int,
    private val screenSize: Point
) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0
    private var moved = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = layoutParams.x
                startY = layoutParams.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - downX).toInt()
                val dy = (event.rawY - downY).toInt()
                if (!moved && dx * dx + dy * dy < TOUCH_SLOP * TOUCH_SLOP) return false
                moved = true
                val bottom = if (fullscreenDistanceBottom > 0) fullscreenDistanceBottom else distanceBottom
                layoutParams.x = (startX + dx).coerceIn(0, maxOf(0, screenSize.x - view.width))
                layoutParams.y = (startY + dy).coerceIn(distanceTop, maxOf(distanceTop, bottom))
                windowManager.updateViewLayout(view, layoutParams)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moved) {
                    App.settings.putInt("key_display_move_width_x", layoutParams.x)
                    App.settings.putInt("key_display_move_width_y", layoutParams.y)
                }
            }
        }
        return moved
    }

    private companion object {
        const val TOUCH_SLOP = 10
    }
}
