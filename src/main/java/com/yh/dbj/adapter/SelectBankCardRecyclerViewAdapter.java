/*
 * Shows bank cards in the shared selectable account row and matches each card by its id. The icon
 * is looked up from the card's bank code.
 */
package com.yh.dbj.adapter;

import com.yh.dbj.bean.response.Bank;
import com.yh.dbj.bean.response.BankCardInfo;

import java.util.List;

import databinding.ItemAccountRowBinding;

/** The bank cards to withdraw to: bank icon, name and card number. */
public class SelectBankCardRecyclerViewAdapter extends SelectableAccountRecyclerViewAdapter<BankCardInfo> {

    public interface OnItemSelectListener {
        void onItemSelect();
    }

    public SelectBankCardRecyclerViewAdapter(OnItemSelectListener listener) {
        // The listener becomes the base's Runnable, so onItemSelect runs with no argument after
        // every row tap; the card that was picked is read back with getSelectItem.
        super(listener::onItemSelect);
    }

    public void setBankCardList(List<BankCardInfo> list) {
        setItems(list);
    }

    @Override
    protected long idOf(BankCardInfo item) {
        return item.getId();
    }

    @Override
    protected void bindRow(ItemAccountRowBinding binding, BankCardInfo item) {
        binding.accountIconImageView.setImageResource(Bank.getImgRes(item.getBankCode()));
        binding.accountNameTextView.setText(item.getBankName());
        binding.accountNumberTextView.setText(item.getCardNumber());
    }
}
