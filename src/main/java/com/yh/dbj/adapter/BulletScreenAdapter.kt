/*
 * Shows chat messages as single text rows under a ListAdapter. Each bind turns the message's HTML
 * into plain text and puts the sender's nickname in front when there is one. The only behaviour a
 * caller adds is the optional click callback.
 */
package com.yh.dbj.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.R
import com.yh.dbj.bean.livedatabus.MessageData

/**
 * The chat messages shown over the live stream as bullets: "nickname: message", the message's markup
 * stripped. A tap on a bullet calls onBulletClick when one is given.
 */
open class BulletScreenAdapter(private val onBulletClick: ((View) -> Unit)? = null) :
    ListAdapter<MessageData, BulletScreenAdapter.BulletViewHolder>(BulletDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder =
        BulletViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bullet_message, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        val message = getItem(position)
        // A null text becomes an empty line; fromHtml parses the markup and toString drops its
        // styling, keeping only the text.
        val text = Html.fromHtml(message.content.text ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        holder.textView.text = if (message.nickName.isNullOrEmpty()) text else "${message.nickName}: $text"
        // Without a callback the tap does nothing.
        holder.textView.setOnClickListener { view -> onBulletClick?.invoke(view) }
    }

    class BulletViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    object BulletDiffCallback : DiffUtil.ItemCallback<MessageData>() {
        override fun areItemsTheSame(oldItem: MessageData, newItem: MessageData): Boolean =
            oldItem.timeStamp == newItem.timeStamp && oldItem.nickName == newItem.nickName

        override fun areContentsTheSame(oldItem: MessageData, newItem: MessageData): Boolean = oldItem == newItem
    }
}
