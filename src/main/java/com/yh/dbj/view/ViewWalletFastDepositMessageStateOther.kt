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
    }

    private var listener: OnOperationClickListener? = null
    private var accountType = 0

    init {
        binding.otherStateQrImage.setOnClickListener { unpaid?.location?.let { listener?.onQrCodeClick(it) } }
        binding.otherStateServiceButton.setOnClickListener { listener?.onOperation(unpaid?.encrypt.orEmpty()) }
        binding.otherStateCopyButton.setOnClickListener { listener?.onCopy(unpaid?.encrypt.orEmpty()) }
        binding.otherStateSaveButton.setOnClickListener { listener?.onSaveClick() }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }

    /** Shows the order of a way of this account type. */
    fun bindUnpaid(accountType: Int, unpaid: UniversalUnpaid) {
        this.accountType = accountType
        showUnpaid(unpaid, showSubmit = false)
    }
}
