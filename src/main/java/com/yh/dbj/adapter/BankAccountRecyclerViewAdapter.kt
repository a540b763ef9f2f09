package com.yh.dbj.adapter

import app.repository.SelectionListener
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.R
import databinding.ItemBankCardBinding
import listener.OnCustomPositionItemClickListener

/**
 * The bound bank cards of the account page: the bank name with the card's last four digits; the
 * row's button reports its position (to delete the card).
 */
class BankAccountRecyclerViewAdapter : BaseBankAccountRecyclerViewAdapter() {

    override fun setBankCount(binding: ItemBankCardBinding?, bankCardInfo: BankCardInfo?) {
        binding ?: return
        bankCardInfo ?: return
        binding.bankNameTextView.text = binding.root.context.getString(
            R.string.bank_card_tail, bankCardInfo.bankName, bankCardInfo.cardNumber.takeLast(4)
        )
    }

    /** The same, for pages that take the position through a SelectionListener. */
    fun setBankAccountList(list: List<BankCardInfo>, selectionListener: SelectionListener) =
        setBankAccountList(list, OnCustomPositionItemClickListener { selectionListener.onSelected(it) })
}
