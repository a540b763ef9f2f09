/*
 * Shows a bottom sheet of bank cards, QR codes and PIX entries, and reports the one the user
 * confirms to a SelectAccountListener. Each list has its own adapter, and the three
 * OnItemSelectListener objects tie them together by clearing the other adapters on a pick. The
 * Available lists are what the user sees. The InAccount lists only feed the count that decides
 * whether the add button shows. onViewCreated fills the adapters and applies any preselection,
 * onStart sizes the window and wires the buttons, and all clicks go through onButtonClick.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.SharedPreferencesManager
import app.databinding.SportRecordFragment
import com.yh.dbj.adapter.SelectBankCardRecyclerViewAdapter
import com.yh.dbj.adapter.SelectPixRecyclerViewAdapter
import com.yh.dbj.adapter.SelectQrcodeRecyclerViewAdapter
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UserInfo
import javax.inject.Inject

/**
 * Every input comes through the constructor, with defaults, so an instance built with no arguments
 * has empty lists, no listener and no preselection. selectAccount pairs an account type code with
 * the item id to preselect.
 */
class SelectAccountDialog(
    private val mBankCardListInAccount: List<BankCardInfo> = emptyList(), // 用于添加时计算
    private val mBankCardListAvailable: List<BankCardInfo> = emptyList(), // 用于展示可选列表
    private val mQrcodeListInAccount: List<QrCodeInfo> = emptyList(),     // 用于添加时计算
    private val mQrcodeListAvailable: List<QrCodeInfo> = emptyList(),     // 用于展示可选列表
    private val pixInfoListInAccount: ArrayList<PixInfo> = arrayListOf(),   // 用于添加时计算
    private val pixInfoListAvailable: ArrayList<PixInfo> = arrayListOf(),   // 用于展示可选列表
    private val onConfirmListener: SelectAccountListener? = null,
    private val selectAccount: Pair<Int, Long>? = null,
) : Hilt_SelectAccountDialog() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the sheet has lost
     * its lists and listener, so it closes instead of offering a pick it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Built in setupRecyclerViews and read with safe calls by the confirm handler and the
     * cross-clearing listeners.
     */
    private var bankCardAdapter: SelectBankCardRecyclerViewAdapter? = null
    private var qrCodeAdapter: SelectQrcodeRecyclerViewAdapter? = null
    private var pixAdapter: SelectPixRecyclerViewAdapter? = null

    /**
     * Read by updateAddButtonVisibility for the stored user's coin type, so it must be injected
     * before onViewCreated runs.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Assigned in onCreateView, so onStart, onViewCreated and onButtonClick all rely on that
     * having run first.
     */
    private lateinit var binding: SportRecordFragment

    /**
     * The item passed to each select callback is never null when onButtonClick calls it, although
     * the parameter types allow null.
     */
    interface SelectAccountListener {
        fun onAddAccount()
        fun onPixSelected(pixInfo: PixInfo?)
        fun onQrCodeSelected(qrCodeInfo: QrCodeInfo?)
        fun onBankCardSelected(bankCardInfo: BankCardInfo?)
    }

    /**
     * One listener serves all three buttons, and onButtonClick tells them apart by reference.
     */
    private val clickListener = View.OnClickListener { v -> onButtonClick(v) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Gives the window a transparent background and pins it to the bottom edge.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
        }

        binding = SportRecordFragment.inflate(inflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Full width and content height, applied once the dialog has started.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Runs on every onStart, so each call replaces the same listener rather than adding
        // another.
        binding.btnClose.setOnClickListener(clickListener)
        binding.btnConfirm.setOnClickListener(clickListener)
        binding.btnAddAccount.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the add button first, then fills the lists and applies any preselection.
        updateAddButtonVisibility()
        setupRecyclerViews()
    }

    /**
     * Allows 3 accounts for VND users and 5 for everyone else, including when no user info is
     * stored. The count sums the three InAccount lists. Example: a VND user with 2 bank cards and
     * 1 QR code has 3 of 3, so the button is hidden, while a non-VND user with the same accounts
     * still sees it.
     */
    private fun updateAddButtonVisibility() {
        val userInfo = sharedPreferencesManager.getUserInfo()

        val maxAccounts = if (userInfo?.coinType == UserInfo.Companion.CoinType.TYPE_VND) 3 else 5

        val currentTotalCount = mBankCardListInAccount.size +
                mQrcodeListInAccount.size +
                pixInfoListInAccount.size

        binding.btnAddAccount.visibility = if (currentTotalCount >= maxAccounts) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Prepares all three lists the same way: fixed size, change animations off when the list has
     * no item decorations, an adapter with its cross-clearing listener, then the Available data.
     */
    private fun setupRecyclerViews() {
        binding.rvBankCard.setHasFixedSize(true)
        if (binding.rvBankCard.itemDecorationCount == 0) {
            val itemAnimator = binding.rvBankCard.itemAnimator!!
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.setSupportsChangeAnimations(false)
            }
        }

        bankCardAdapter = SelectBankCardRecyclerViewAdapter(bankCardListener)
        binding.rvBankCard.adapter = bankCardAdapter
        bankCardAdapter?.setBankCardList(mBankCardListAvailable)

        binding.rvQrcode.setHasFixedSize(true)
        if (binding.rvQrcode.itemDecorationCount == 0) {
            val itemAnimator = binding.rvQrcode.itemAnimator!!
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.setSupportsChangeAnimations(false)
            }
        }

        qrCodeAdapter = SelectQrcodeRecyclerViewAdapter(qrCodeListener)
        binding.rvQrcode.adapter = qrCodeAdapter
        qrCodeAdapter?.setBankCardList(mQrcodeListAvailable)

        binding.rvPix.setHasFixedSize(true)
        if (binding.rvPix.itemDecorationCount == 0) {
            val itemAnimator = binding.rvPix.itemAnimator!!
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.setSupportsChangeAnimations(false)
            }
        }

        pixAdapter = SelectPixRecyclerViewAdapter(pixListener)
        binding.rvPix.adapter = pixAdapter
        pixAdapter?.setList(pixInfoListAvailable)

        // Account type: 0 bank card, 1 and 2 QR code, 3 PIX
        selectAccount?.let {
            // Preselection runs only after every adapter has its list. A type code outside 0 to 3
            // selects nothing. Example: Pair(2, 42L) asks the QR code adapter to select id 42.
            when (it.first) {
                0 -> bankCardAdapter?.selectItem(it.second)
                1, 2 -> qrCodeAdapter?.selectItem(it.second)
                3 -> pixAdapter?.selectItem(it.second)
            }
        }
    }

    /**
     * Close only dismisses. Add dismisses and then calls onAddAccount. Confirm reports the chosen
     * item as described below.
     */
    private fun onButtonClick(v: View) {
        if (v === binding.btnClose) {
            dismiss()
        } else if (v === binding.btnConfirm) {
            // The sheet closes first. A pick in one list clears the other two, so at most one
            // selection is found and reported. With nothing selected, no callback fires.
            dismiss()
            // Checked in the order bank card, QR code, PIX, and the first non-null item is
            // reported.
            val bankCard = bankCardAdapter?.selectItem
            if (bankCard != null) {
                onConfirmListener?.onBankCardSelected(bankCard)
                return
            }
            val qrCode = qrCodeAdapter?.selectItem
            if (qrCode != null) {
                onConfirmListener?.onQrCodeSelected(qrCode)
                return
            }

            val pix = pixAdapter?.selectItem
            if (pix != null) {
                onConfirmListener?.onPixSelected(pix)
                return
            }
        } else if (v === binding.btnAddAccount) {
            dismiss()
            onConfirmListener?.onAddAccount()
        }
    }

    /**
     * These properties are set when the object is constructed, so they already exist when
     * setupRecyclerViews passes them to the adapters.
     */
    val bankCardListener: SelectBankCardRecyclerViewAdapter.OnItemSelectListener =
        object : SelectBankCardRecyclerViewAdapter.OnItemSelectListener {
            // Selecting a bank card clears the QR code and PIX selections.
            override fun onItemSelect() {
                qrCodeAdapter?.clearSelectItem()
                pixAdapter?.clearSelectItem()
            }
        }
    val qrCodeListener: SelectQrcodeRecyclerViewAdapter.OnItemSelectListener =
        object : SelectQrcodeRecyclerViewAdapter.OnItemSelectListener {
            override fun onItemSelect() {
                // Selecting a QR code clears the bank card and PIX selections.
                bankCardAdapter?.clearSelectItem()
                pixAdapter?.clearSelectItem()
            }
        }

    val pixListener: SelectPixRecyclerViewAdapter.OnItemSelectListener =
        object : SelectPixRecyclerViewAdapter.OnItemSelectListener {
            override fun onItemSelect() {
                // Selecting a PIX entry clears the bank card and QR code selections.
                bankCardAdapter?.clearSelectItem()
                qrCodeAdapter?.clearSelectItem()
            }
        }
}
