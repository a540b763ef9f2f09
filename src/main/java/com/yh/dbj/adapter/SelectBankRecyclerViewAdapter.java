/*
 * Shows banks in the shared selectable account row. Unlike its siblings, it passes the tapped Bank
 * itself to its own listener instead of using the base's Runnable.
 */
package com.yh.dbj.adapter;

import com.yh.dbj.bean.response.Bank;

import java.util.List;

import databinding.ItemAccountRowBinding;

/** The banks to add a card of: icon and name; a tap reports the bank at once. */
public class SelectBankRecyclerViewAdapter extends SelectableAccountRecyclerViewAdapter<Bank> {

    public interface OnBankSelectListener {
        void onBankSelect(Bank bank);
    }

    private final OnBankSelectListener listener;

    public SelectBankRecyclerViewAdapter(OnBankSelectListener listener) {
        // No Runnable is given, because the click listener set in onBindViewHolder below reports
        // the bank; the base skips a null onSelect.
        super(null);
        this.listener = listener;
    }

    public void setBankList(List<Bank> list) {
        setItems(list);
    }

    @Override
    protected long idOf(Bank item) {
        return item.getId();
    }

    @Override
    protected void bindRow(ItemAccountRowBinding binding, Bank item) {
        binding.accountIconImageView.setImageResource(Bank.getImgRes(item.getCode()));
        binding.accountNameTextView.setText(item.getName());
        // A bank has no number, so the row's number line is set empty.
        binding.accountNumberTextView.setText("");
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Bank item = getItems().get(position);
        // Replaces the listener that super.onBindViewHolder just set. setSelectItem marks the
        // bank, comparing by equality, and redraws the rows before the listener gets the bank.
        holder.binding.getRoot().setOnClickListener(v -> {
            setSelectItem(item);
            listener.onBankSelect(item);
        });
    }
}
