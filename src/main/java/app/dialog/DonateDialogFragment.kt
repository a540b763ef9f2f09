/*
 * Shows a bottom-anchored, full-screen dialog where the user picks a gift from a paged list, sets
 * a quantity from 1 to 9999, and sends a donation through the chatroom view model. In
 * onViewCreated the order is: read the arguments from createInstance, start observing the balance,
 * restore the cached selection and quantity, then collect the flows. The gift list flow builds a
 * pager adapter that splits items into pages of eight. The selected gift flow resets the unit
 * price, quantity and total. Each quantity change through updateQuantity is stored back into the
 * activity-scoped chatroom view model.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yh.dbj.R
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.view.BalanceView
import app.account.ui.DonateFragment
import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import app.core.isDecimalNumber
import app.core.isDigitsOnly
import app.repository.SportViewModel2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DonateDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.AmountCalculator
import app.widget.AmountPickerDialog

/**
 * Donate
 */

@AndroidEntryPoint
class DonateDialogFragment : HiltFragmentN() {

    /**
     * Set to an empty string when the argument is absent.
     */
    private lateinit var chatroomCode: String
    private var streamerId = 0 //사용자 id 파라메터
    private lateinit var sportPlatform: SportPlatform
    /**
     * Null when no cached selection was passed in; otherwise it supplies the page index, item
     * index, donate id and price to restore.
     */
    private var donateCacheInfo: DonateCacheInfoData? = null
    private var binding: DonateDialogBinding? = null
    /**
     * Recomputed by AmountCalculator from unitPrice and quantity, and sent as the request price.
     */
    private var totalPrice =0.0
    private var unitPrice = 0.0 // 선물 요금
    /**
     * Kept between 1 and 9999 by the buttons and by the picker range.
     */
    private var quantity = 1 // 선물 수량
    private var donateId = 0

    /**
     * Activity-scoped, so the gift list, the selected gift and donateQuantity are shared with the
     * hosting screen and outlive this dialog.
     */
    private val chatroomViewModel by activityViewModels<ChatroomViewModel>()

    /**
     * Fragment-scoped; it holds only the balance LiveData that the balance view renders.
     */
    private val donateViewModel: GlobalViewModel by viewModels()

    /**
     * Assigned in readArguments from the platform argument, so readArguments must run before
     * refreshBalance uses it.
     */
    private lateinit var sportViewModel: SportViewModel2

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Lazy so the preferences are read only after injection; falls back to "¥" when there is no
     * user info or sign.
     */
    private val currencySign by lazy {
        val userInfo = sharedPreferencesManager.getUserInfo()
        userInfo?.coinType?.sign?: "¥"
    }

    private inner class DonateListAdapter2(
        private val donateItemCount: Int,
        private val donateDataList: List<DonateDataResponse>,
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // Page count is the ceiling of items divided by eight: 17 items give 2 + 1 = 3 pages,
            // 16 give 2, and 0 give no pages.
            return if (donateItemCount % ITEMS_PER_PAGE != 0)
                donateItemCount / ITEMS_PER_PAGE + 1
            else donateItemCount / ITEMS_PER_PAGE
        }

        override fun createFragment(position: Int): Fragment {
            // An item's page is its index in the full list divided by eight, so position 1 gets
            // items 8 to 15; a position with no group gets an empty list.
            val donateDataListItem = donateDataList.groupBy{
                val index = donateDataList.indexOf(it)
                index / ITEMS_PER_PAGE
            }.let { data ->
                data[position]?: listOf()
            }
            // Only the cached page receives the cached item index; every other page receives -1.
            val selectedItemIndex =
                if(donateCacheInfo != null && position == donateCacheInfo!!.selectedPageIndex)donateCacheInfo!!.selectedPageItemIndex
                else -1
            return DonateFragment.newInstance(position, selectedItemIndex, currencySign, donateDataListItem)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press dismisses this dialog directly.
        return object : Dialog(requireActivity(), this.theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is made transparent and bottom-aligned before the view is inflated, together
        // with the slide animation style.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)

        dialog?.window?.attributes?.windowAnimations = R.style.DonateDialogAnimation
        binding = DonateDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not kept alive; this is why every binding access is
        // null-safe.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The layout is stretched to full screen on each start, because the window size is applied
        // here rather than at creation.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        refreshBalance()
        restoreState()


            // A null balance is shown as 0.0 after formatting.
            donateViewModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
                binding?.balanceView?.setBalance(BetToastHelper.Formatter.formatBalance(balance ?: 0.0))
        }
        binding?.balanceView?.onClickRefreshingListener =
            object : BalanceView.OnClickRefreshingListener {
                override fun onRefreshClicked() {
                    // Pressing refresh runs refreshBalance again.
                    refreshBalance()
                }
            }

        // 선물 목록 조회
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each emission replaces the
            // adapter and, if a cache exists, jumps to the cached page.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatroomViewModel.donateListFlow.collect { resultData ->
                    val donateDataList = resultData.data
                    if (donateDataList != null && binding != null) {
                        binding?.viewPager?.let { viewPager ->
                            viewPager.adapter =
                                DonateListAdapter2(donateDataList.size, donateDataList,this@DonateDialogFragment)
                            binding?.indicator?.setDotCount(8)
                            binding?.indicator?.setIndicatorDrawables(
                                R.drawable.dot_selected,
                                R.drawable.dot_deselected
                            )
                            binding?.indicator?.setupWithViewPager(viewPager)
                            donateCacheInfo?.let { donateCache ->
                                viewPager.currentItem = donateCache.selectedPageIndex
                            }
                        }
                    }
                }
            }
        }

        // 선물 상세정보(선물 요금 표시)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Choosing a gift resets the quantity to 1 and shows the unit price. This quantity
                // is not written to chatroomViewModel.donateQuantity, unlike changes made through
                // updateQuantity.
                chatroomViewModel.selectedGiftFlow.collect { donateDataListData ->
                    unitPrice = donateDataListData.donateItemPrice.toDouble()
                    quantity = 1
                    totalPrice = AmountCalculator.calculateTotal(unitPrice, quantity)
                    donateId = donateDataListData.donateId
                    binding?.totalPriceText?.setText(
                        String.format(
                            currencySign + "%s",
                            BetToastHelper.Formatter.formatAmountSimple(unitPrice)
                        )
                    )
                    binding?.quantityText?.setText(quantity.toString())
                }
            }
        }

        binding?.decreaseButton?.setOnClickListener {
            this.onDecreaseClick(it)
        }
        binding?.quantityText?.setOnClickListener {
            this.onAmountClick(it)
        }
        binding?.increaseButton?.setOnClickListener {
            this.onIncreaseClick(it)
        }
        binding?.donateButton?.setOnClickListener {
            this.onDonateClick(it)
        }
        binding?.cancelButton?.setOnClickListener {
            this.onCancelClick(it)
        }
        binding?.closeButton?.setOnClickListener {
            this.onCloseClick(it)
        }
    }

    private fun refreshBalance() {
        // Each balance emission is copied into donateViewModel, which the observer in
        // onViewCreated displays, and the balance view's refresh state is cleared.
        sportViewModel.balance.observe(viewLifecycleOwner) { rawBalance ->
            donateViewModel.balanceLiveData.value = rawBalance
            binding?.balanceView?.clearRequest()
        }
    }



    /**
     * 1. chatroomCode
     * 2. streamerId
     * 3. sportPlatform
     * 4. donateCacheInfo
     */
    private fun readArguments() {
        chatroomCode = arguments?.getString(KEY_CHATROOM_CODE) ?: ""
        streamerId = arguments?.getInt(KEY_STREAMER_ID) ?: 0
        // The cast is unconditional, so the platform argument must be present; createInstance
        // always puts it.
        sportPlatform = arguments?.get(KEY_SPORT_PLATFORM) as SportPlatform
        // The cache is optional and read only when present.
        if (arguments?.get(KEY_DONATE_RESPONSE) != null) {
            donateCacheInfo = arguments?.get(KEY_DONATE_RESPONSE) as DonateCacheInfoData
        }
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    private fun restoreState() {
        // -1 means nothing is stored, so the current quantity, 1 by default, is kept.
        chatroomViewModel.donateQuantity.let { chatroomScopeQuantity ->
            this.quantity = if (chatroomScopeQuantity == -1) this.quantity else chatroomScopeQuantity
        }
        this.donateId = donateCacheInfo?.donateId ?: this.donateId

        val donateItemPriceStr = donateCacheInfo?.donateItemPrice

        // The price is taken only when the cached string is a decimal number. For example, a
        // stored quantity of 5 and a price of "2.5" give calculateTotal(2.5, 5).
        donateItemPriceStr.let { donateItemPrice ->
            if(donateItemPrice != null && donateItemPrice.isDecimalNumber()) {
                this.unitPrice = donateItemPrice.toDouble()
            }
        }
        updateQuantity(quantity)
    }

    /**
     * The single path for quantity changes: it stores the quantity in the chatroom view model,
     * updates the text, recomputes the total and displays the total.
     */
    private fun updateQuantity(quantity: Int) {
        chatroomViewModel.run{
            donateQuantity = quantity
        }
        val unitPrice = this.unitPrice
        this.quantity = quantity
        binding?.quantityText?.setText(this.quantity.toString())
        this.totalPrice = AmountCalculator.calculateTotal(unitPrice, this.quantity)
        binding?.totalPriceText?.setText(
            String.format(
                currencySign + "%s",
                BetToastHelper.Formatter.formatAmountSimple(this.totalPrice)
            )
        )
    }

    // 선물 수량 감소 (1개 미만으로 감소시 방지)
    private fun onDecreaseClick(v: View) {
        // The lower bound is checked against the displayed text, not the field, so it relies on
        // the text showing exactly "1".
        val quantity = binding?.quantityText?.text
        if (quantity == "1") {
            return
        }
        this.quantity -=1
        updateQuantity(this.quantity)
    }

    private fun onAmountClick(v: View) {
        val quantityTextView = binding?.quantityText
        val price = quantityTextView?.text.toString()

        // The picker opens with the current text as its initial value and a range of 1 to 9999; if
        // the text is not all digits, nothing opens.
        if(price.isDigitsOnly()) {
            AmountPickerDialog(v.context, price.toInt(), 1, 9999) {
                updateQuantity(it)
            }.show()
        }
    }

    // 선물 수량 증가 (9999개 초과시 방지)
    private fun onIncreaseClick(v: View) {
        val quantity = binding?.quantityText?.text
        // This 9999 limit matches the picker's maximum.
        if (quantity == "9999") {
            return
        }
        this.quantity += 1
        updateQuantity(this.quantity)
    }

    private fun onDonateClick(v: View) {
        // Sends the current quantity and total, with the balance view's balance or 0.0 if there is
        // none. The dialog is dismissed at once without waiting for a result.
        chatroomViewModel.sendDonate(
            SendDonateRequest(
                chatroomCode = chatroomCode,
                streamerId = streamerId,
                donateId = donateId,
                quantity = this.quantity,
                price = this.totalPrice
            ),
            binding?.balanceView?.balance?: 0.0
        )

        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    companion object {

        /**
         * Page size shared by the page count and the grouping in the adapter.
         */
        private const val ITEMS_PER_PAGE = 8

        private const val KEY_CHATROOM_CODE = "KEY_CHATROOM_CODE"
        private const val KEY_STREAMER_ID = "KEY_STREAMER_ID"
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_DONATE_RESPONSE = "KEY_DONATE_RESPONSE"

        /**
         * The platform and cache are serialized into the arguments. A null donateInfo is stored as
         * null, so readArguments leaves donateCacheInfo unset.
         */
        fun createInstance(
            chatroomCode: String,
            streamerId: Int,
            sportPlatform: SportPlatform,
            donateInfo: DonateCacheInfoData?
        ): DonateDialogFragment {
            val donateDialogFragment = DonateDialogFragment()
            donateDialogFragment.arguments = Bundle().apply {
                putString(KEY_CHATROOM_CODE, chatroomCode)
                putInt(KEY_STREAMER_ID, streamerId)
                putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                putSerializable(KEY_DONATE_RESPONSE, donateInfo)
            }
            return donateDialogFragment
        }
    }

}
