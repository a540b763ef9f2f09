/*
 * Shows donation messages full-screen as rows that fade away. The ListAdapter diffs MessageData
 * items, and onCreateViewHolder builds the single row type. bind fills in the masked nickname,
 * gift count and gift icon, then starts a CountDownTimer that fades that row's container. Each
 * holder owns its timer, so rebinding a recycled holder cancels the earlier fade before a new one
 * starts.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatroomSystemItemBinding
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.livedatabus.MessageData

class DonateDataFullScreenAdapter : ListAdapter<MessageData, RecyclerView.ViewHolder>(DIFF_DATA_CALLBACK) {
    companion object {
        /**
         * Identity uses whole-object equality, while contents compare only the content field.
         */
        private val DIFF_DATA_CALLBACK = object : DiffUtil.ItemCallback<MessageData>() {
            override fun areItemsTheSame(oldItem: MessageData, newItem: MessageData): Boolean = oldItem == newItem
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MessageData, newItem: MessageData): Boolean = oldItem.content == newItem.content

        }
    }
//  companion object end


    /**
     * 匿名處理
     */
    private fun setAnonymousName(nickNameTextView: TextView, nickName: String) {
        // Masks the nickname. Names of 4 or more characters keep the first two and last two, so
        // "abcdef" becomes "ab***ef". Names of 2 or 3 characters keep only the first two, so "abc"
        // becomes "ab***". Shorter names fall through, and the TextView keeps the text it already
        // had.
        when {
            nickName.length >= 4 -> {
                val strPre = nickName.substring(0, 2)
                val strLast = nickName.substring(nickName.length - 2, nickName.length)
                nickNameTextView.text = "$strPre***$strLast"
            }
            nickName.length >= 2 -> {
                val strPre = nickName.substring(0, 2)
                nickNameTextView.text = "$strPre***"
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // onCreateViewHolder only creates ChatroomSystemViewHolder, so the error branch throws
            // IllegalStateException if any other holder type ever reaches here.
            getItem(position) != null -> when (holder) {
                is ChatroomSystemViewHolder -> holder.bind(getItem(position))
                else -> {
                    error("no ViewHolder")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChatroomSystemItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChatroomSystemViewHolder(binding)
    }

    /**
     * 觸發進場特效
     */
    inner class ChatroomSystemViewHolder(val binding: ChatroomSystemItemBinding) : RecyclerView.ViewHolder(binding.mtvContainer) {
        private var fadeTimer: CountDownTimer? = null

        fun bind(messageData: MessageData) = binding.apply {
            //匿名處理
            userName.apply {
                // The raw name is set first so that names under two characters, which
                // setAnonymousName leaves untouched, still show.
                text = messageData.nickName
                setAnonymousName(this, messageData.nickName.toString())
            }
            mtvGiftCount.text = "X${messageData.donateDataExtra?.donateNumber}"
            mtvContainer.context.let {
                // Falls back to the bundled default logo when the extra is missing or its logo is
                // null or empty.
                Glide.with(it)
                    .load(
                        if (messageData.donateDataExtra?.donateItemLogo.isNullOrEmpty())
                            DrawableIds.defaultDonateLogo
                        else messageData.donateDataExtra?.donateItemLogo
                    )
                    .into(mivIcon)
            }
            //訊息顯示六秒
            val duration = 6000
            val fadeOutStep = 100
            val alphaStartTime = 2000

            // Resets to fully opaque, since a recycled row may have been left at alpha 0 by an
            // earlier timer.
            mtvContainer.alpha = 1f
            // Cancels the previous timer so two timers never write alpha to the same container.
            fadeTimer?.cancel()
            fadeTimer = object : CountDownTimer(duration.toLong(), fadeOutStep.toLong()) {
                // current measures elapsed time by counting ticks at 100 ms each, not from the
                // remaining-millis argument.
                var current = 0
                override fun onTick(p0: Long) {
                    current += fadeOutStep
                    // The row stays opaque for the first 2000 ms, then fades linearly over the
                    // remaining 4000 ms. At current 4000, alpha is 1 - 2000/4000 = 0.5.
                    if (current > alphaStartTime) {
                        mtvContainer.alpha = 1f - ((current - alphaStartTime).toFloat() / (duration - alphaStartTime))
                    }
                }

                override fun onFinish() {
                    // Forces alpha to exactly 0, because the tick count is not guaranteed to reach
                    // 6000 before the timer finishes.
                    mtvContainer.alpha = 0f
                }
            }.start()
        }
    }//  inner class ChatroomSystemViewHolder end
}
