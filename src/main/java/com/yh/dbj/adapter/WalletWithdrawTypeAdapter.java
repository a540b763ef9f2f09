package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.bean.response.UniversalWithdrawWayItem;

import java.util.ArrayList;
import java.util.List;

import databinding.DepositTypeBinding;

/**
 * The withdraw ways of the withdraw form, in a grid, at most one selected. A tap selects the way and
 * tells the listener; ways under maintenance show but are not selected by a tap.
 */
public class WalletWithdrawTypeAdapter extends RecyclerView.Adapter<WalletWithdrawTypeAdapter.TypeHolder> {

    public interface OnTypeClickListener {
        void onTypeClick(UniversalWithdrawWayItem universalWithdrawWayItem);
    }

    private final OnTypeClickListener listener;
    private final List<UniversalWithdrawWayItem> dataList = new ArrayList<>();
    /** -1 means no way is selected. */
    private int selectPosition = -1;

    public WalletWithdrawTypeAdapter(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the ways; the selected way stays selected when a way with its id is still listed. */
    public void updateData(List<UniversalWithdrawWayItem> list) {
        UniversalWithdrawWayItem selected = getSelectItem();
        dataList.clear();
        if (list != null) dataList.addAll(list);
        selectPosition = -1;
        if (selected != null && selected.getId() != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (selected.getId().equals(dataList.get(i).getId())) {
                    selectPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /** The selected way, or null. */
    public UniversalWithdrawWayItem getSelectItem() {
        return selectPosition < 0 || selectPosition >= dataList.size() ? null : dataList.get(selectPosition);
    }

    /** Selects the way at position and tells the listener; a position past the list is ignored. */
    public void selectItem(int position) {
        if (position < 0 || position >= dataList.size()) return;
        int previous = selectPosition;
        selectPosition = position;
        if (previous >= 0) notifyItemChanged(previous);
        notifyItemChanged(position);
        listener.onTypeClick(dataList.get(position));
    }

    /**
     * Shows the given way as the selected one, without telling the listener (the page calls this
     * once it has switched to the way); a way not listed is ignored.
     */
    public void updateSelectedItemView(UniversalWithdrawWayItem item) {
        int position = dataList.indexOf(item);
        if (position < 0) return;
        int previous = selectPosition;
        selectPosition = position;
        if (previous >= 0) notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeHolder(DepositTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        UniversalWithdrawWayItem item = dataList.get(position);
        holder.binding.tvPayName.setText(item.getPayTypeName() == null ? "" : item.getPayTypeName());
        holder.binding.recommendTag.setVisibility(item.isRecommend() ? View.VISIBLE : View.GONE);
        holder.binding.tvBonus.setVisibility(View.GONE);
        holder.binding.tvRemark.setVisibility(View.GONE);
        holder.binding.tvFee.setVisibility(View.GONE);
        holder.binding.selectIndicator.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION || dataList.get(clicked).isModeMaintain()) return;
            selectItem(clicked);
        });
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        final DepositTypeBinding binding;

        TypeHolder(@NonNull DepositTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
