package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.bean.response.UniversalDigitGroupItem;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemDepositDigitChannelBinding;

/**
 * The digital-currency channels (one per protocol) of the deposit and withdraw forms, at most one
 * selected. Selecting a channel, by a tap or by setSelectItem, tells the listener; fromUser /
 * keepAmount is what the caller passed (false for a tap).
 */
public class WalletDigitChannelAdapter extends RecyclerView.Adapter<WalletDigitChannelAdapter.ChannelHolder> {

    public interface OnChannelClickListener {
        void onChannelClick(UniversalDigitGroupItem item, boolean keepAmount);
    }

    private final OnChannelClickListener listener;
    private final List<UniversalDigitGroupItem> dataList = new ArrayList<>();
    /** -1 means no row is selected. */
    private int lastSelectPosition = -1;

    public WalletDigitChannelAdapter(OnChannelClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the channels; the selection is cleared. */
    public void updateData(List<UniversalDigitGroupItem> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        lastSelectPosition = -1;
        notifyDataSetChanged();
    }

    /** The selected channel, or null. */
    public UniversalDigitGroupItem getSelectItem() {
        return lastSelectPosition < 0 || lastSelectPosition >= dataList.size() ? null : dataList.get(lastSelectPosition);
    }

    /** Selects the channel at position and tells the listener; a position past the list is ignored. */
    public void setSelectItem(int position, boolean keepAmount) {
        if (position < 0 || position >= dataList.size()) return;
        int previous = lastSelectPosition;
        lastSelectPosition = position;
        if (previous >= 0) notifyItemChanged(previous);
        notifyItemChanged(position);
        if (listener != null) listener.onChannelClick(dataList.get(position), keepAmount);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder(ItemDepositDigitChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        UniversalDigitGroupItem item = dataList.get(position);
        holder.binding.protocolTextView.setText(item.getProtocol());
        holder.binding.protocolTextView.setSelected(position == lastSelectPosition);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked != RecyclerView.NO_POSITION) setSelectItem(clicked, false);
        });
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        final ItemDepositDigitChannelBinding binding;

        ChannelHolder(@NonNull ItemDepositDigitChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
