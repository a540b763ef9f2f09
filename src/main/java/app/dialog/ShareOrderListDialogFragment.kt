/*
 * Shows a full-screen dialog anchored at the bottom that lists the user's bet orders for one
 * chatroom, loaded page by page from the activity-scoped ChatroomViewModel. newInstance stores the
 * chatroom data, platform and odds type as arguments. onViewCreated reads them, builds the
 * adapter, attaches listeners and starts paging, in that order. Tapping an order first calls the
 * host's callback, then sends a share request through the view model, then dismisses the dialog.
 * The host must call setShareOrderClickListener before any item is tapped, because that field is
 * lateinit.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import com.yh.dbj.R
import com.yh.dbj.adapter.ShareOrderListAdapter
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.response.SpeakingConditions
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import app.databinding.ShareOrderListBinding
import kotlinx.coroutines.launch

class ShareOrderListDialogFragment : DialogFragment() {
    companion object {
        private const val KEY_CHATROOM_RESPONSE = "KEY_CHATROOM_RESPONSE"
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_CURRENT_ODDS_TYPE = "KEY_CURRENT_ODDS_TYPE"

        /**
         * The arguments bundle is kept when the fragment is recreated, and readArguments reads it
         * back under the same keys.
         */
        fun newInstance(chatroomCodeDataResponses: ChatroomCodeDataResponses, sportPlatform: SportPlatform, currentOddsType: OddType) = ShareOrderListDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CHATROOM_RESPONSE, chatroomCodeDataResponses)
                putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                putSerializable(KEY_CURRENT_ODDS_TYPE, currentOddsType)
            }
        }
    }

    private lateinit var chatroomCodeDataResponses: ChatroomCodeDataResponses
    lateinit var sportPlatform: SportPlatform
    private lateinit var currentOddsType: OddType
    /**
     * Invoking this before setShareOrderClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareOrderClickListener: (sourceNumber: Int, shareOrderItem: ShareOrderItem) -> Unit
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    private lateinit var binding: ShareOrderListBinding
    private lateinit var shareOrderListAdapter: ShareOrderListAdapter
    /**
     * This class never assigns it, so it must be set from outside before setupContent first reads
     * coinType.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Lazy, so the stored user info is read once, on first use. If no user is stored, the type
     * falls back to CNY.
     */
    private val coinType: UserInfo.Companion.CoinType by lazy {
        sharedPreferencesManager.getUserInfo()?.coinType ?: UserInfo.Companion.CoinType.TYPE_CNY
    }

    private fun readArguments() {
        // The !! throws if the fragment was created without the arguments that newInstance sets.
        chatroomCodeDataResponses = arguments?.getParcelable(KEY_CHATROOM_RESPONSE)!!
        sportPlatform = arguments?.get(KEY_SPORT_PLATFORM) as SportPlatform
        currentOddsType = arguments?.get(KEY_CURRENT_ODDS_TYPE) as OddType
    }

    private val onClickListener = View.OnClickListener { v ->
        when (v) {
            // The close icon and the close button both just dismiss the dialog.
            binding.ivClose, binding.btnClose -> {
                dismiss()
            }
        }
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener(onClickListener)
        binding.btnClose.setOnClickListener(onClickListener)

        // Show the empty view instead of the list when loading finished without items
        shareOrderListAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh.endOfPaginationReached && shareOrderListAdapter.itemCount == 0) {
                binding.clEmpty.isVisible = true
                binding.rvShareOrder.isVisible = false
            } else {
                binding.clEmpty.isVisible = false
                binding.rvShareOrder.isVisible = true
            }
        }
    }

    private fun setupContent() = with(binding.root.context) {
        // Only the BetSlipMoney limitation type puts the amount into the subtitle. Every other
        // type uses the generic description.
        val limitationDesc = if (chatroomCodeDataResponses.shareOrderLimitationType == SpeakingConditions.BetSlipMoney.type) {
            getString(
                R.string.share_request_order_desc1,
                if (coinType != UserInfo.Companion.CoinType.TYPE_CNY) {
                    BetToastHelper.Formatter.formatAmountText(
                        chatroomCodeDataResponses.shareOrderLimitation
                    )
                } else {
                    chatroomCodeDataResponses.shareOrderLimitation
                }
            )
        } else {
            getString(R.string.share_request_order_desc2)
        }

        binding.tvTitleSub.text = limitationDesc
        // The adapter must exist before setupListeners adds the load-state listener and before
        // paging calls submitData.
        shareOrderListAdapter = ShareOrderListAdapter(currentOddsType) { shareOrderItem ->
            val sourceNumber = sportPlatform.namiSourceNumber
            // The same source number goes to both the host callback and the share request, so both
            // refer to the same platform.
            shareOrderClickListener.invoke(sourceNumber, shareOrderItem)
            chatroomViewModel.shareOrder(
                ShareOrderShareRequest(
                    chatroomCodeDataResponses.chatroomCode,
                    sourceNumber,
                    shareOrderItem.billNo,
                    shareOrderItem.betMoney
                )
            )
            dismiss()
        }

        binding.rvShareOrder.run {
            // this@with is the root view's context taken from the surrounding with block.
            layoutManager = LinearLayoutManager(this@with)
            adapter = shareOrderListAdapter
        }
    }

    fun getShareOrderListPaging() {
        // The coroutine is scoped to the view lifecycle. Collection is cancelled below STARTED and
        // starts again each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Because this call sits inside repeatOnLifecycle, every restart asks the view
                // model for a fresh paging flow.
                chatroomViewModel.getShareOrderList(
                    sourceNumber = sportPlatform.namiSourceNumber,
                    chatroomCodeDataResponses.chatroomCode,
                ).collect {
                    // submitData suspends while this page stream is active, so collect does not
                    // return until it ends or is cancelled.
                    shareOrderListAdapter.submitData(it)
                }
            }
        }
    }

    class ShareOrderDialog(activity: FragmentActivity, value: Int) : Dialog(activity, value) {
        override fun onBackPressed() {
            // The back key dismisses the dialog directly.
            dismiss()
        }
    }

    fun setShareOrderClickListener(clickListener: (sourceNumber: Int, shareOrderItem: ShareOrderItem) -> Unit) {
        shareOrderClickListener = clickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme is passed on as the dialog's style.
        return ShareOrderDialog(requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background lets the layout draw its own shape, and the bottom
        // gravity and animation style set how the sheet appears.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        binding = ShareOrderListBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full-screen size is applied on every start, and gravity is set again here.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before setupContent uses them, and setupContent must create the
        // adapter before listeners and paging use it.
        readArguments()
        setupContent()
        setupListeners()
        getShareOrderListPaging()
    }
}
