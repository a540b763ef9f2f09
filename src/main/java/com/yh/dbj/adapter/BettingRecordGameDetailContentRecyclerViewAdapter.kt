/*
 * Renders a fixed list of label/value pairs as single text rows. The list is given at construction
 * and never replaced, so the row count always equals its size.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import p6.BettingRecordItemBinding

class BettingRecordGameDetailContentRecyclerViewAdapter(private val dataList: List<Pair<String, String>>) :
    RecyclerView.Adapter<BettingRecordGameDetailContentRecyclerViewAdapter.ContentViewHolder>() {
    inner class ContentViewHolder(val binding: BettingRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(content: Pair<String, String>) {
            // The pair ("Order", "123") renders as Order:123, with no space added after the colon.
            binding.textView.text = StringBuilder(content.first).append(":").append(content.second)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.onBindViewHolder(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            BettingRecordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
