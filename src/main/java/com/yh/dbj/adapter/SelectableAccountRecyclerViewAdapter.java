package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemAccountRowBinding;

/**
 * The pick lists of the deposit and withdraw forms (bank cards, QR accounts, Pix keys, wallet
 * addresses, banks): one row per item, at most one selected. A tap selects the row and calls
 * onSelect; the selection is read back with getSelectItem().
 */
public abstract class SelectableAccountRecyclerViewAdapter<T> extends RecyclerView.Adapter<SelectableAccountRecyclerViewAdapter.RowViewHolder> {
    private final List<T> items = new ArrayList<>();
    private final Runnable onSelect;
    private T selectItem;

    protected SelectableAccountRecyclerViewAdapter(Runnable onSelect) {
        this.onSelect = onSelect;
    }

    /** The id an item is selected by (selectItem(id)). */
    protected abstract long idOf(T item);

    /** Fills the row's name and number for the item. */
    protected abstract void bindRow(ItemAccountRowBinding binding, T item);

    /** Replaces the items; a selected item that is no longer listed is dropped. */
    protected void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        if (selectItem != null && !items.contains(selectItem)) selectItem = null;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /** The selected item, or null. */
    public T getSelectItem() {
        return selectItem;
    }

    /** Selects the item with this id; none when no item has it. The listener is not told. */
    public void selectItem(long id) {
        selectItem = null;
        for (T item : items) {
            if (idOf(item) == id) {
                selectItem = item;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /** Selects this item (compared by equality); none when it is not listed. */
    public void setSelectItem(T item) {
        selectItem = items.contains(item) ? item : null;
        notifyDataSetChanged();
    }

    public void clearSelectItem() {
        selectItem = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(ItemAccountRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        T item = items.get(position);
        bindRow(holder.binding, item);
        holder.binding.accountActionButton.setVisibility(View.GONE);
        holder.binding.getRoot().setSelected(item.equals(selectItem));
        holder.binding.getRoot().setOnClickListener(v -> {
            selectItem = item;
            notifyDataSetChanged();
            if (onSelect != null) onSelect.run();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        final ItemAccountRowBinding binding;

        RowViewHolder(@NonNull ItemAccountRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
