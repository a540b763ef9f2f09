package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A ListAdapter that shows one extra row, inflated from endViewLayout, after the submitted list.
 * Positions below getCurrentList().size() are data rows, created and bound by the subclass through
 * onCreateViewHolder2 / onBindViewHolder2 / getItemViewType2; an item count of 1 means the list is
 * empty (see StatedRecyclerViewLayout).
 */
public abstract class EndViewSupportedListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    /** The view type of the end view; subclasses' own view types stay below it. */
    public static final int VIEW_TYPE_END = Integer.MAX_VALUE;

    @LayoutRes
    private final int endViewLayout;

    protected EndViewSupportedListAdapter(@LayoutRes int endViewLayout, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.endViewLayout = endViewLayout;
    }

    public boolean isEndView(int position) {
        return position == getCurrentList().size();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return isEndView(position) ? VIEW_TYPE_END : getItemViewType2(position);
    }

    public int getItemViewType2(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_END) {
            View view = LayoutInflater.from(parent.getContext()).inflate(endViewLayout, parent, false);
            return new EndViewSupportedRecyclerViewAdapter.EndViewHolder(view);
        }
        return onCreateViewHolder2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EndViewSupportedRecyclerViewAdapter.EndViewHolder) return;
        onBindViewHolder2(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof EndViewSupportedRecyclerViewAdapter.EndViewHolder) return;
        onBindViewHolder2(holder, position, payloads);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder2(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindViewHolder2(@NonNull RecyclerView.ViewHolder holder, int position);

    /** Binds with payloads; without an override a data row gets a full bind. */
    public void onBindViewHolder2(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder2(holder, position);
    }
}
