/*
 * Keeps a list of protocol names and the index of the selected one, drawing each as a row of the
 * digit-channel item layout whose text view is marked selected on the chosen row. setProtocolList
 * replaces the list and clears the choice; a tap or selectItem moves it and redraws only the old
 * and new rows. No listener is told, so callers read getSelectItem when they need the choice.
 */
package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemDepositDigitChannelBinding;

/**
 * The protocols (networks) a new wallet address can be on, one of them selected.
 */
public class WalletProtocolListAdapter extends RecyclerView.Adapter<WalletProtocolListAdapter.ProtocolHolder> {
    private final List<String> protocols = new ArrayList<>();
    /** -1 means no protocol is selected. */
    private int selectPosition = -1;

    public void setProtocolList(List<String> list) {
        protocols.clear();
        if (list != null) protocols.addAll(list);
        // Clearing here means a fresh list always starts with nothing chosen.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    /** Selects the protocol at position; a position past the list is ignored. */
    public void selectItem(int position) {
        if (position < 0 || position >= protocols.size()) return;
        int previous = selectPosition;
        selectPosition = position;
        // With no earlier choice (-1) there is no old row to redraw.
        if (previous >= 0) notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    /** The selected protocol, or null. */
    public String getSelectItem() {
        return selectPosition < 0 || selectPosition >= protocols.size() ? null : protocols.get(selectPosition);
    }

    @Override
    public int getItemCount() {
        return protocols.size();
    }

    @NonNull
    @Override
    public ProtocolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProtocolHolder(ItemDepositDigitChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProtocolHolder holder, int position) {
        holder.binding.protocolTextView.setText(protocols.get(position));
        holder.binding.protocolTextView.setSelected(position == selectPosition);
        // During a layout change this position is NO_POSITION (-1), which selectItem's range check
        // drops.
        holder.itemView.setOnClickListener(v -> selectItem(holder.getBindingAdapterPosition()));
    }

    static class ProtocolHolder extends RecyclerView.ViewHolder {
        final ItemDepositDigitChannelBinding binding;

        ProtocolHolder(@NonNull ItemDepositDigitChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
