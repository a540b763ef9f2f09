/*
 * Shows Pix keys in the shared selectable account row and matches each by its id. Taps run
 * onItemSelect through the base's Runnable, with no argument.
 */
package com.yh.dbj.adapter;

import com.yh.dbj.bean.response.PixInfo;

import java.util.List;

import databinding.ItemAccountRowBinding;

/** The Pix keys to withdraw to: key type and key. */
public class SelectPixRecyclerViewAdapter extends SelectableAccountRecyclerViewAdapter<PixInfo> {

    public interface OnItemSelectListener {
        void onItemSelect();
    }

    public SelectPixRecyclerViewAdapter(OnItemSelectListener listener) {
        super(listener::onItemSelect);
    }

    public void setList(List<PixInfo> list) {
        setItems(list);
    }

    @Override
    protected long idOf(PixInfo item) {
        return item.getId();
    }

    @Override
    protected void bindRow(ItemAccountRowBinding binding, PixInfo item) {
        // fromValue lives on the Kotlin companion; an unknown type gives null, and the row's name
        // is then empty.
        PixInfo.PixType type = PixInfo.PixType.Companion.fromValue(item.getType());
        binding.accountNameTextView.setText(type == null ? "" : type.getTypeName());
        binding.accountNumberTextView.setText(item.getPixAccount());
    }
}
