package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that always shows one extra row, the end view, after its data. Subclasses create
 * and bind only the data rows (onCreateViewHolder2 / onBindViewHolder2); an item count of 1 means
 * the list holds no data (see StatedRecyclerViewLayout).
 */
public abstract class EndViewSupportedRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The view type of the end view; subclasses' own view types stay below it. */
    public static final int VIEW_TYPE_END = Integer.MAX_VALUE;

    private final ArrayList<T> dataList = new ArrayList<>();

    public ArrayList<T> getDataList() {
        return dataList;
    }

    /** Appends the items after the present ones; a null list adds nothing. */
    public void add(List<? extends T> list) {
        if (list == null || list.isEmpty()) return;
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Empties the list, leaving only the end view. */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public boolean isEndView(int position) {
        return position == dataList.size();
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.end_view_layout, parent, false);
            return new EndViewHolder(view);
        }
        return onCreateViewHolder2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EndViewHolder) return;
        onBindViewHolder2(holder, position);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder2(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindViewHolder2(@NonNull RecyclerView.ViewHolder holder, int position);

    public static class EndViewHolder extends RecyclerView.ViewHolder {
        public EndViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
