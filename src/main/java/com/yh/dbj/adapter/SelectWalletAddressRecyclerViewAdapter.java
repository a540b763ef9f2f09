/*
 * Shows wallet addresses in the shared selectable account row and matches each by its id. No
 * listener is given, so a tap only selects, and the choice is read back with getSelectItem.
 */
package com.yh.dbj.adapter;

import com.yh.dbj.bean.response.WalletAddresses;

import java.util.List;

import databinding.ItemAccountRowBinding;

/** The wallet addresses to withdraw to: wallet name with protocol, and the address. */
public class SelectWalletAddressRecyclerViewAdapter extends SelectableAccountRecyclerViewAdapter<WalletAddresses.WalletAddressInfo> {

    public SelectWalletAddressRecyclerViewAdapter() {
        // A null Runnable: the base then runs nothing after a tap.
        super(null);
    }

    public void setBankCardList(List<WalletAddresses.WalletAddressInfo> list) {
        setItems(list);
    }

    @Override
    protected long idOf(WalletAddresses.WalletAddressInfo item) {
        return item.getId();
    }

    @Override
    protected void bindRow(ItemAccountRowBinding binding, WalletAddresses.WalletAddressInfo item) {
        binding.accountNameTextView.setText(item.getWalletName() + " (" + item.getProtocol() + ")");
        binding.accountNumberTextView.setText(item.getWalletAddress());
        // Set on every bind, so a recycled row does not keep the state of the last address it
        // showed; a disabled root does not run its click listener, so the address cannot be
        // tapped.
        binding.getRoot().setEnabled(item.isEnable());
    }
}
