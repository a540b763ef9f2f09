/*
 * Lists preset amounts as selectable text cells and keeps at most one selected. selectedPosition
 * is the single piece of selection state: updateData and removeSelect reset it, and selectAmount
 * moves it by value. Each change rebinds just the old and new cells so their selected state
 * updates. A tap selects the cell's amount and then passes that amount to the listener.
 */
package com.yh.dbj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The preset amounts of the deposit and withdraw forms, in a grid. Tapping one selects it (one at a
 * time) and reports it; typing another amount clears the selection (removeSelect).
 */
public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {
    private final OnAmountClickListener listener;
    private final List<Double> amounts = new ArrayList<>();
    /**
     * Grouped with up to two decimals in the default locale's symbols, e.g. 1000 shows as 1,000
     * and 1234.5 as 1,234.5.
     */
    private final DecimalFormat format = new DecimalFormat("#,##0.##");
    private int selectedPosition = RecyclerView.NO_POSITION;

    public AmountAdapter(OnAmountClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the amounts; the selection is cleared. */
    public void updateData(List<Double> list) {
        amounts.clear();
        if (list != null) amounts.addAll(list);
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /** Selects the preset equal to amount, or none when no preset equals it. */
    public void selectAmount(double amount) {
        int previous = selectedPosition;
        // Looks up by Double.equals, so only an exact value matches. With presets 100 and 500,
        // 500.0 selects index 1 while 250 gives -1, which equals NO_POSITION and so clears the
        // selection.
        selectedPosition = amounts.indexOf(amount);
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
        if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition);
    }

    /** The selected preset, or null when none is selected. */
    public Double getSelectAmount() {
        return selectedPosition == RecyclerView.NO_POSITION ? null : amounts.get(selectedPosition);
    }

    public void removeSelect() {
        int previous = selectedPosition;
        selectedPosition = RecyclerView.NO_POSITION;
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amount_option, parent, false);
        return new AmountViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
        double amount = amounts.get(position);
        holder.textView.setText(format.format(amount));
        holder.textView.setSelected(position == selectedPosition);
        holder.textView.setOnClickListener(v -> {
            // Reads the cell's current position rather than the bound one, since the list may have
            // changed since binding; a cell no longer in the adapter ignores the tap.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) return;
            selectAmount(amounts.get(clicked));
            listener.onAmountClick(amounts.get(clicked));
        });
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    public interface OnAmountClickListener {
        void onAmountClick(double amount);
    }

    static class AmountViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        AmountViewHolder(@NonNull TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }
    }
}
