/*
 * Drives an inbox mail list with two modes: in single mode a tap opens the mail through
 * OnInBoxClickListener, and in multiple mode a tap toggles the row's Mail.select flag. Selection
 * state lives on the Mail objects themselves. Bulk changes notify with a true payload, so the
 * payload-aware onBindViewHolder refreshes only the select icon, while plain notifications run a
 * full bind. getSelectedItem and removeItem work as a pair: the first collects position-to-mail
 * entries and the second deletes them from the list.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.Mail
import com.zh.qsport.q.R
import app.core.DateUtils.Companion.getDate
import app.core.SpacingItemDecoration
import p6.InboxItemBinding
import java.text.SimpleDateFormat

abstract class BaseInBoxListAdapter(
    private val mContext: Context,
    private val mOnInBoxClickListener: OnInBoxClickListener,
    private val mOnMoreInBoxClickListener: OnMoreInBoxClickListener,
    private val mOnInBoxDeleteListener: OnInBoxDeleteListener,
    private val mOnIsSelectAllChangeListener: OnIsSelectAllChangeListener
) : EndViewSupportedRecyclerViewAdapter<Mail>() {
    /**
     * Every bind and every tap reads this value, and setMode is what rebinds the visible rows when
     * it changes.
     */
    private var mMode: Mode = Mode.SINGLE
    /**
     * Toggling a single row does not change this flag; only selectAll and deselectAll set it, and
     * both also report the new value to the listener.
     */
    var selectAll: Boolean = false

    fun isSelectAll(): Boolean = selectAll

    /**
     * A non-empty payload, as sent by the bulk select calls and by a multiple-mode tap, refreshes
     * only the select indicator. Holders of any other type are not touched here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is InboxViewHolder) {
            val mail = getDataList()[position]
            if (payloads.isEmpty()) {
                holder.onBindViewHolder(mail)
            } else {
                holder.setSelectVisibility(mail)
            }
        }
    }

    abstract fun getSpacingItemDecoration(): SpacingItemDecoration
    /**
     * Clears the flag on every mail, then rebinds every row's select icon through the payload
     * path.
     */
    private fun deselectAll() {
        selectAll = false
        mOnIsSelectAllChangeListener.onIsSelectAllChange(false)
        getDataList().forEach {
            it.select = false
        }
        notifyItemRangeChanged(0, getDataList().size, true)
    }

    private fun selectAll() {
        selectAll = true
        mOnIsSelectAllChangeListener.onIsSelectAllChange(true)
        getDataList().forEach {
            it.select = true
        }
        notifyItemRangeChanged(0, getDataList().size, true)
    }

    /**
     * Keys are list positions at the time of the call, so selected mails at positions 1 and 4 give
     * keys 1 and 4. The map is empty when nothing is selected.
     */
    fun getSelectedItem(): HashMap<Int,Mail>{
        var hashMap = HashMap<Int,Mail>()
        getDataList().forEachIndexed { i, mail ->
            if (mail.select){
                hashMap[i] = mail
            }
        }
        return hashMap
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InboxViewHolder) {
            val mail = getDataList()[position]
            holder.onBindViewHolder(mail)
        }
    }

    /**
     * Expects keys that are still current positions, as returned by getSelectedItem. Notifying
     * from the highest key down, for example 4 then 1, keeps each lower index valid, because
     * removing a later row never shifts an earlier one.
     */
    fun removeItem(hashMap: HashMap<Int,Mail>){
        val integerMailHashMap = hashMap.toSortedMap(compareByDescending { it }) //KEY 排序
        getDataList().removeAll(hashMap.values)
        for ((key, value) in integerMailHashMap){
            notifyItemRemoved(key)
        }
    }

    /**
     * The mode is stored before notifying so that rebinding rows read the new value. Returning to
     * SINGLE also clears every selection.
     */
    fun setMode(mode: Mode) {
        mMode = mode
        notifyItemRangeChanged(0, getDataList().size, true)
        if (mMode == Mode.SINGLE) deselectAll()
    }

    /**
     * Matches by id and marks only the first match as read with status 1. It then rebinds that row
     * fully, so the read icon replaces the unread one.
     */
    fun setRead(mail: Mail) {
        for (i in 0 until getDataList().size) {
            if (getDataList()[i].id == mail.id) {
                (getDataList()[i] as Mail).status = 1
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Picks the opposite of the current selectAll flag, so two calls in a row return the list to
     * its starting selection.
     */
    fun toggleSelectAll() {
        if (selectAll) deselectAll()
        else selectAll()
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): InboxViewHolder {
        return InboxViewHolder(
            InboxItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    abstract fun getInBoxDateFormat(): SimpleDateFormat

    enum class Mode {
        SINGLE,MULTIPLE
    }
    interface OnInBoxClickListener{
        fun onInBoxClick(mail: Mail)
    }
    interface OnMoreInBoxClickListener{
        fun onMoreInBoxClick(mail: Mail)
    }
    interface OnInBoxDeleteListener{
        fun onDelete(mail: Mail,position:Int)
    }
    interface OnIsSelectAllChangeListener{
        fun onIsSelectAllChange(selectAll:Boolean)
    }
    inner class InboxViewHolder(private val binding: InboxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Status 1 shows the read icon and hides the unread dot; any other status shows both
         * unread cues.
         */
        fun onBindViewHolder(mail: Mail) {
            binding.statusImageView.setImageResource(
                if (mail.status == 1) {
                    binding.unreadIndicator.visibility = View.INVISIBLE
                    R.drawable.ic_inbox_read
                } else {
                    binding.unreadIndicator.visibility = View.VISIBLE
                    R.drawable.ic_inbox_unread
                }
            )
            binding.titleTextView.text = mail.title
            // From API 24 the overload that takes a mode is used, and older devices fall back to
            // the one-argument form.
            binding.contentTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(mail.content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(mail.content)
            }
            // The date text is written only when getDate yields a value.
            mail.createTime.getDate()?.let {
                binding.dateTextView.text = getInBoxDateFormat().format(it)
            }
            setSelectVisibility(mail)
            // The listener reads mMode at tap time, so a row reacts according to the current mode,
            // not the mode it was bound in. In multiple mode the tap flips the selection, informs
            // the listener, and rebinds only this row's select icon through the payload path.
            itemView.setOnClickListener {
                when(mMode){
                    Mode.SINGLE -> mOnInBoxClickListener.onInBoxClick(mail)
                    Mode.MULTIPLE -> {
                        mail.select = !mail.select
                        mOnMoreInBoxClickListener.onMoreInBoxClick(mail)
                        notifyItemChanged(adapterPosition,true)
                    }
                }
            }
        }

        /**
         * Single mode hides the select icon and shows singleModeView; multiple mode does the
         * reverse and takes the icon drawable from the subclass.
         */
        fun setSelectVisibility(mail: Mail){
            when(mMode){
                Mode.SINGLE -> {
                    binding.selectImageView.visibility = View.GONE
                    binding.singleModeView.visibility = View.VISIBLE
                }
                Mode.MULTIPLE -> {
                    binding.selectImageView.visibility = View.VISIBLE
                    binding.singleModeView.visibility = View.GONE
                    binding.selectImageView.setImageResource(getSelectImageViewDrawable(mail.select))
                }
            }
        }
    }
    /**
     * Returns the drawable resource id for the selected or the unselected state.
     */
    abstract fun getSelectImageViewDrawable(select:Boolean):Int
}
