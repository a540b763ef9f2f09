/*
 * Shows one notice as a dialog pinned to the top of the screen, with a success or failure
 * background, that closes by itself after 2500 ms, on an upward swipe, or when the host pauses.
 * The notice travels in the fragment arguments and is read back on each access. onCreateView
 * prepares the window and inflates the layout, onViewCreated wires the gesture detector and
 * content and schedules the timed close, and onStart sizes the window once it exists. Any close
 * still pending on the main-thread handler is dropped on pause and on destroy.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import app.core.GestureListener
import app.core.GestureListener.SwipeDirection
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableIds
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import databinding.DialogEnterpriseNotifyBinding

class EnterpriseNotifyDialog() : DialogFragment() {

    /** The notice goes in the arguments, so a dialog the framework recreates still shows it. */
    constructor(enterPriseNotify: EnterPriseNotify) : this() {
        arguments = bundleOf("KEY_RECHARGE_NOTIFY" to enterPriseNotify)
    }

    /**
     * Throws if the dialog was built with the no-argument constructor, since there are then no
     * arguments holding the notice.
     */
    private val enterPriseNotify: EnterPriseNotify get() = requireArguments().getSerializable("KEY_RECHARGE_NOTIFY") as EnterPriseNotify

    private lateinit var binding: DialogEnterpriseNotifyBinding
    /**
     * Main-looper handler, so the timed close runs on the UI thread; its queue is cleared in
     * onPause and onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var gestureDetector: GestureDetectorCompat
    private val gestureListener = object : GestureListener() {
        override fun onSwipe(direction: SwipeDirection): Boolean {
            // Only an upward swipe closes the notice; for every direction the base listener's
            // result is returned unchanged.
            if (direction == SwipeDirection.UP) {
                dismiss()
            }
            return super.onSwipe(direction)
        }
    }

    private fun onRootClick(view: View) {
    }

    private fun dismissDelayed() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindContent() {
        val content = enterPriseNotify.msg
        val title = enterPriseNotify.title
        var bgRes = -1
        var titleColorRes = -1
        // The title colour is the same in both branches; only the background image depends on the
        // outcome, and any value other than true picks the failure background.
        when (enterPriseNotify.isSuccess) {
            true -> {
                titleColorRes = ColorRes.notifyTitleText
                bgRes = DrawableIds.bgNotifySuccess
            }

            else -> {
                titleColorRes = ColorRes.notifyTitleText
                bgRes = DrawableIds.bgNotifyFailure
            }
        }
        binding.textSubject.text = title
        binding.textSubject.setTextColor(ContextCompat.getColor(requireContext(), titleColorRes))
        binding.imageBg.setImageResource(bgRes)
        binding.textContent.text = content
        // Touches go to the gesture detector first; when it leaves an event unconsumed, the view's
        // own click handling can still run.
        binding.root.setOnTouchListener { view, motionEvent ->
            onTouch(view, motionEvent)
        }
        binding.root.setOnClickListener {
            onRootClick(it)
        }
    }

    private fun onTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before bindContent, which installs the touch listener that reads this lateinit
        // field.
        gestureDetector = GestureDetectorCompat(context!!, gestureListener)
        bindContent()
        // The close goes through dismissAllowingStateLoss, so it does not throw if the timer fires
        // after the host's state has been saved.
        handler.postDelayed({
            dismissDelayed()
        }, 2500)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val dialogWindow = dialog.window
        val width = resources.displayMetrics.widthPixels
        // Width is 93% of the screen, truncated: on a 1080-pixel-wide screen the window is 1004
        // pixels wide, and the height follows the content.
        dialogWindow?.setLayout((width * 0.93).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.TOP)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A not-focusable window leaves key input with the screen behind and also lets touches
        // outside the dialog reach it; with dimming cleared, the notice sits over the content
        // without blocking it.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.attributes?.windowAnimations = DimenIds.topDialogAnimation
        binding = DialogEnterpriseNotifyBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        // Leaving the screen removes the notice at once instead of keeping it for when the host
        // resumes.
        dismiss()
    }
}
