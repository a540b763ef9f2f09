package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import com.yh.dbj.bean.response.UniversalUnpaid

/**
 * The unpaid order of the account-type deposit ways (bank transfer, QR code, wallet address) in the
 * current deposit page.
 */
class ViewWalletFastDepositMessageStateOther(context: Context, attrs: AttributeSet?) :
    FastDepositOtherStateView(context, attrs) {

    interface OnOperationClickListener {
        fun onQrCodeClick(qrcodeUrl: String)
        fun onOperation(encrypt: String)
        fun onCopy(encrypt: String)
        fun onSaveClick()
        /** The user says the order is paid; checkType/checkValue are the way's payment check, if any. */
        fun onSubmitCheck(orderNo: String, reviewStatus: Int, checkType: Int?, checkValue: String?, accountType: Int)
    }

    private var listener: OnOperationClickListener? = null
    private var accountType = 0

    init {
        binding.otherStateQrImage.setOnClickListener { unpaid?.location?.let { listener?.onQrCodeClick(it) } }
        binding.otherStateServiceButton.setOnClickListener { listener?.onOperation(unpaid?.encrypt.orEmpty()) }
        binding.otherStateCopyButton.setOnClickListener { listener?.onCopy(unpaid?.encrypt.orEmpty()) }
        binding.otherStateSaveButton.setOnClickListener { listener?.onSaveClick() }
        binding.otherStateSubmitButton.setOnClickListener {
            val order = unpaid ?: return@setOnClickListener
            listener?.onSubmitCheck(order.number, order.reviewStatus, null, null, accountType)
        }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }

    /** Shows the order of a way of this account type; one whose payment is checked (ifEvidence) offers "I have paid". */
    fun bindUnpaid(accountType: Int, unpaid: UniversalUnpaid) {
        this.accountType = accountType
        showUnpaid(unpaid, showSubmit = unpaid.ifEvidence)
    }
}
