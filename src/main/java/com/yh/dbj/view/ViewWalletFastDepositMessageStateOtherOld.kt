package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import com.yh.dbj.bean.response.UniversalUnpaid

/**
 * The unpaid order of the older deposit ways, chosen by way code; these orders are marked paid by the
 * user (onSubmitCheck with the order's review state).
 */
class ViewWalletFastDepositMessageStateOtherOld(context: Context, attrs: AttributeSet?) :
    FastDepositOtherStateView(context, attrs) {

    interface OnOperationClickListener {
        fun onQrCodeClick(qrcode: String)
        fun onOperation(encrypt: String)
        fun onCopy(encrypt: String)
        fun onSaveClick()
        fun onSubmitCheck(code: String, orderNo: String, reviewStatus: Int, checkType: Int?, checkValue: String?)
    }

    private var listener: OnOperationClickListener? = null
    private var code = ""

    init {
        binding.otherStateQrImage.setOnClickListener { unpaid?.location?.let { listener?.onQrCodeClick(it) } }
        binding.otherStateServiceButton.setOnClickListener { listener?.onOperation(unpaid?.encrypt.orEmpty()) }
        binding.otherStateCopyButton.setOnClickListener { listener?.onCopy(unpaid?.encrypt.orEmpty()) }
        binding.otherStateSaveButton.setOnClickListener { listener?.onSaveClick() }
        binding.otherStateSubmitButton.setOnClickListener {
            val order = unpaid ?: return@setOnClickListener
            listener?.onSubmitCheck(code, order.number, order.reviewStatus, null, null)
        }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }

    /** Shows the order of the way with this code. */
    fun bindUnpaid(code: String, unpaid: UniversalUnpaid) {
        this.code = code
        showUnpaid(unpaid, showSubmit = true)
    }
}
