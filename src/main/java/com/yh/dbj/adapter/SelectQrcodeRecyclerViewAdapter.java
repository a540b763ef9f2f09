/*
 * Shows QR-code accounts in the shared selectable account row and matches each by its id. Taps run
 * onItemSelect through the base's Runnable; the list is set through setBankCardList.
 */
package com.yh.dbj.adapter;

import com.yh.dbj.R;
import com.yh.dbj.bean.response.QrCodeInfo;

import java.util.List;

import databinding.ItemAccountRowBinding;

/** The QR-code accounts to withdraw to: kind and nickname. */
public class SelectQrcodeRecyclerViewAdapter extends SelectableAccountRecyclerViewAdapter<QrCodeInfo> {

    public interface OnItemSelectListener {
        void onItemSelect();
    }

    public SelectQrcodeRecyclerViewAdapter(OnItemSelectListener listener) {
        super(listener::onItemSelect);
    }

    public void setBankCardList(List<QrCodeInfo> list) {
        setItems(list);
    }

    @Override
    protected long idOf(QrCodeInfo item) {
        return item.getId();
    }

    @Override
    protected void bindRow(ItemAccountRowBinding binding, QrCodeInfo item) {
        // Every row gets the same fixed label; only the nickname tells the rows apart.
        binding.accountNameTextView.setText(R.string.account_row_qrcode);
        binding.accountNumberTextView.setText(item.getNickName());
    }
}
