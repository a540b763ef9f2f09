/*
 * Shows a top-anchored withdrawal notice with a title and a message whose bracketed keyword is
 * highlighted, then closes itself after 2500 ms, on an upward swipe or when the fragment pauses.
 * The notice travels in the fragment arguments and is read back through the confirmInfo getter
 * when the view is bound. Once the view exists, onViewCreated builds the gesture detector before
 * bindContent attaches the touch listener that feeds it, then schedules the timed dismissal on the
 * main-thread handler. That handler is cleared in onPause, and tapping the notice opens the
 * fast-withdraw page.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import app.core.ClickGuard
import app.core.GestureListener
import app.core.GestureListener.SwipeDirection
import app.databinding.DialogFastWithdrawBinding
import app.res.ColorRes
import app.res.StyleIds
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawWaitConfirm

/**
 * desc : 即时出款弹框
 */
class FastWithdrawDialog() : DialogFragment() {

    /** The notice goes in the arguments, so a dialog the framework recreates still shows it. */
    constructor(confirmInfo: EnterPriseWithdrawWaitConfirm) : this() {
        arguments = bundleOf("KEY_WITHDRAW_WAIT_CONFIRM" to confirmInfo)
    }

    /**
     * Re-reads and casts the arguments on every access; requireArguments throws if the fragment
     * was built without the one-argument constructor.
     */
    private val confirmInfo: EnterPriseWithdrawWaitConfirm get() = requireArguments().getSerializable("KEY_WITHDRAW_WAIT_CONFIRM") as EnterPriseWithdrawWaitConfirm

    private lateinit var binding: DialogFastWithdrawBinding

    /**
     * Holds only the delayed auto-dismiss callback, which onPause removes.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Only an upward swipe dismisses; every direction is still passed on to the base listener for
     * its return value.
     */
    private var swipeDismissListener: GestureListener = object : GestureListener() {
        override fun onSwipe(direction: SwipeDirection): Boolean {
            if (direction == SwipeDirection.UP) {
                dismiss()
            }
            return super.onSwipe(direction)
        }
    }
    private fun openWithdrawPage(view: View) {
        // ClickGuard drops rapid repeat taps. When the host is already MineProcessActivity in
        // fast-withdraw mode, no second copy of that page is started.
        if (ClickGuard.isFastClick()) return
        val activity = requireActivity()
        if (activity is MineProcessActivity && activity.processType == MineProcessActivity.MineProcessType.FAST_WITHDRAW.value) {
            return
        }
        startActivity(
            MineProcessActivity.newIntent(
                requireContext(),
                MineProcessActivity.MineProcessType.FAST_WITHDRAW
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press closes the dialog with state loss allowed, so it does not throw after the
        // host's state is saved. When no fragment manager is attached, it only logs.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (fragmentManager == null) {
                    Log.w("FastWithdrawStateDialogFragment", "dismissAllowingStateLoss:$this" + "not associated with a fragment manager")
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A non-focusable window also lets touches outside it reach the activity behind, so the
        // notice does not block the screen.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Without dim, the screen underneath stays at full brightness, as for a banner.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.attributes?.windowAnimations = StyleIds.topDialogAnimation
        binding = DialogFastWithdrawBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here and clearing the handler stops the notice from outliving the visible
        // screen. It also stops the 2500 ms callback from firing on a detached fragment.
        dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        // The width is 93% of the screen, e.g. 1080 px gives (0.93 × 1080).toInt() = 1004 px. The
        // height wraps the content.
        window?.setLayout((0.93 * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detector must exist before bindContent installs the touch listener that calls
        // handleTouch.
        gestureDetector = GestureDetectorCompat(context!!, swipeDismissListener)

        bindContent()
        handler.postDelayed({
            dismissSafely()
        }, 2500)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindContent() {
        binding.tvTitle.text = confirmInfo.title
        // 更新展示内容
        var text = confirmInfo.msg
        val msgStr = SpannableStringBuilder(text)
        // The full-width 【 is tried first, then ASCII [; the same applies to the closing bracket,
        // so mixed pairs such as 【…] also match.
        val keyWordsStartIndex = msgStr.indexOf("【").let { if (it < 0) msgStr.indexOf("[") else it }
        val temp = msgStr.indexOf("】").let { if (it < 0) msgStr.indexOf("]") else it }
        // This reduces to temp + 1, an exclusive end that includes the closing bracket.
        val keyWordsEndIndex = (temp - keyWordsStartIndex + 1) + keyWordsStartIndex
        // Spans apply only when an opening bracket exists and the closing one comes after it;
        // otherwise the message shows plain.
        if (keyWordsStartIndex >= 0 && temp > keyWordsStartIndex) {
            // The underline covers only the text inside the brackets. For "请确认【提现】", start 3 and
            // temp 6 give an underline over 4..6, while the colour spans 3..7 and includes the
            // brackets.
            msgStr.setSpan(
                UnderlineSpan(),
                keyWordsStartIndex + 1,
                keyWordsEndIndex - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) // 设置下划线
            msgStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), ColorRes.keywordHighlight)),
                keyWordsStartIndex,
                keyWordsEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvMsg.text = msgStr

        // Every touch goes to the swipe detector first; taps are still handled by the click
        // listener below.
        binding.root.setOnTouchListener { _, event -> handleTouch(event) }
        binding.root.setOnClickListener {
            openWithdrawPage(it)
        }
    }

    private fun dismissSafely() {
        // This uses the same guarded dismissal as back press, because the delayed callback may run
        // after state is saved.
        if (fragmentManager == null) {
            Log.w("FastWithdrawStateDialogFragment", "dismissAllowingStateLoss:$this" + "not associated with a fragment manager")
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
