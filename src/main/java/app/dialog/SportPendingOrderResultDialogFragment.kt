/*
 * Shows a brief banner at the top of the screen that reports whether a pending sports bet order
 * was confirmed or failed. newInstance stores the platform and order in the arguments.
 * onViewCreated reads them back, builds the gesture detector, fills in the text and icon, and then
 * schedules a dismissal 2500 ms later. The dialog window is transparent, has no dim behind it,
 * spans the full width and sits at the top. The banner closes on an upward swipe, a back press,
 * onPause or the timer, and onPause also clears the handler's pending callbacks.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import app.core.FavoriteEventsManager
import app.core.GestureListener
import app.core.ToastMessages
import app.databinding.DialogResultBinding
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay

class SportPendingOrderResultDialogFragment : DialogFragment() {
    companion object {
        private const val TAG = "SportPendingOrderResultDialogFragment"
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_BET_PENDING_ORDER = "KEY_BET_PENDING_ORDER"
        private const val FLAG_NOT_FOCUSABLE = 0x8

        /**
         * Both values go in as Serializable so that loadArguments can cast them back. A fragment
         * built without this factory has no such arguments.
         */
        fun newInstance(sportPlatform: SportPlatform, betPendingOrder: BetPendingOrder): SportPendingOrderResultDialogFragment {
            val sportPendingOrderResultDialogFragment = SportPendingOrderResultDialogFragment()
            sportPendingOrderResultDialogFragment.arguments = Bundle().apply {
                putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                putSerializable(KEY_BET_PENDING_ORDER, betPendingOrder)
            }
            return sportPendingOrderResultDialogFragment
        }
    }

    private lateinit var binding: DialogResultBinding

    private lateinit var sportPlatform: SportPlatform
    private lateinit var betPendingOrder: BetPendingOrder

    private val handler = Handler(Looper.getMainLooper())

    private fun loadArguments() {
        // A missing argument makes the cast to the non-null types throw, so loadArguments must run
        // after newInstance has set the arguments and before bindResultView reads these lateinit
        // fields.
        sportPlatform = arguments?.get(KEY_SPORT_PLATFORM) as SportPlatform
        betPendingOrder = arguments?.get(KEY_BET_PENDING_ORDER) as BetPendingOrder
    }

    /**
     * This is kept as one Runnable so the same instance can be posted by onViewCreated and later
     * removed when onPause clears the handler.
     */
    private val dismiss = Runnable { dismissSafely() }

    /**
     * When no fragment manager is attached, this only logs a warning. Otherwise it dismisses while
     * allowing state loss, so a late timer callback does not fail after state is saved.
     */
    private fun dismissSafely() {
        if (fragmentManager == null) {
            Log.w(TAG, "dismissAllowingStateLoss:$this" + "not associated with a fragment manager")
        } else {
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindResultView() {
        val resultKind : ToastMessages.ResultKind
        val statusStringId : Int
        // Only CONFIRMED, REJECTED and CANCELED fill the banner. Any other status returns early,
        // before the touch and click listeners are set, so that banner can close only by timer,
        // back press or pause.
        when (betPendingOrder.status) {
            BetStatus.CONFIRMED -> {
                resultKind = ToastMessages.ResultKind.SUCCESS
                statusStringId = app.R.string.pending_order_confirmed
            }
            BetStatus.REJECTED, BetStatus.CANCELED -> {
                resultKind = ToastMessages.ResultKind.ERROR
                statusStringId = app.R.string.pending_order_failed
            }
            else -> return
        }
        binding.statusText.setText(statusStringId)
        binding.statusIcon.setImageResource(resultKind.iconRes)
        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), app.R.color.pending_order_status_text))

        when (betPendingOrder.betWay) {
            BetWay.SINGLE -> {
                // PANDA descriptions drop the trailing "(...)" part and spell out "VS"
                val desc = if (sportPlatform == SportPlatform.PANDA) {
                    // For example, "Lions v Bears (Live)" becomes "Lions VS Bears " with the
                    // trailing space kept. Only the " v " separator before the bracket is replaced.
                    if (betPendingOrder.desc.contains("(")) {
                        betPendingOrder.desc.subSequence(0, betPendingOrder.desc.indexOf("(")).toString()
                            .replace(" v ", " VS ")
                    } else {
                        betPendingOrder.desc.replace(" v ", " VS ")
                    }
                } else {
                    betPendingOrder.desc
                }
                // The format arguments are the platform name, the bet-way label, the cleaned
                // description and the status text, in that order.
                binding.detailText.text = getString(
                    app.R.string.pending_order_result,
                    getString(sportPlatform.bettingRecordPlatformNameStringId),
                    getString(app.R.string.bet_way_single),
                    desc,
                    getString(statusStringId)
                )
            }

            BetWay.COMBO -> {
                // A combo bet shows the platform name from FavoriteEventsManager in place of an
                // event description.
                binding.detailText.text = getString(
                    app.R.string.pending_order_result,
                    getString(sportPlatform.bettingRecordPlatformNameStringId),
                    getString(app.R.string.bet_way_combo),
                    FavoriteEventsManager.platformName(sportPlatform),
                    getString(statusStringId)
                )
            }

            else -> Unit
        }

        // Each touch goes to the gesture detector, and its result decides whether the touch is
        // consumed. This is how swipeListener receives swipes.
        binding.root.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        binding.root.setOnClickListener {
            // 消费点击事件，不传递给下层
        }
    }

    private val swipeListener = object : GestureListener() {
        // An upward swipe dismisses the banner. Every direction still returns the base class's
        // result.
        override fun onSwipe(direction: GestureListener.SwipeDirection): Boolean {
            when (direction) {
                GestureListener.SwipeDirection.UP -> dismiss()
                else -> Unit
            }
            return super.onSwipe(direction)
        }
    }

    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Used by the swipe handler and onPause. It logs a warning instead of dismissing when its
     * manager check fails.
     */
    override fun dismiss() {
        if (parentFragmentManager == null) {
            Log.w(TAG, "dismiss:$this" + "not associated with a fragment manager")
        } else {
            super.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A back press closes the banner with dismissAllowingStateLoss, so it still works after
        // the activity has saved its state.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is set up before inflation. The transparent background lets only the inflated
        // layout show, and the FLAG_NOT_FOCUSABLE value is set for both the flags and the mask.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.attributes?.run {
            windowAnimations = app.R.style.pending_order_dialog_animation
        }

        binding = DialogResultBinding.inflate(inflater)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground closes the banner. Removing all callbacks afterward stops the
        // pending dismissal from running later.
        dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // Size and gravity are set in onStart, when the dialog window exists, making the banner
        // match the parent's width, wrap its content's height and sit at the top.
        val window = dialog!!.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadArguments()
        // The detector has to exist before bindResultView attaches the touch listener that uses
        // it. The !! throws if no context is attached.
        gestureDetector = context?.let { GestureDetectorCompat(it, swipeListener) }!!
        bindResultView()

        // The banner dismisses itself 2500 ms after its view is created, unless onPause cancels
        // the timer first.
        handler.postDelayed(dismiss, 2500)
    }
}
