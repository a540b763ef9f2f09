/*
 * Displays gift messages as rows that fade out on their own. The ListAdapter diffs MessageData
 * with the callback shared from ChatroomAdapter and always creates one holder type. Each bind
 * writes the sender name masked by setAnonymousName, the gift count and the icon. It then restarts
 * a per-holder countdown that drives the row's alpha from 1 down to 0.
 */
package com.yh.dbj.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.livedatabus.MessageData
import databinding.ChatroomSystemBinding

class DonateDataAdapter :
    ListAdapter<MessageData, RecyclerView.ViewHolder>(ChatroomAdapter.DIFF_DATA_CALLBACK) {

    /**
     * Names of four or more characters keep the first two and last two, so "abcdef" becomes
     * "ab***ef"; names of two or three keep only the first two; shorter names leave the TextView
     * as it was already set.
     */
    private fun setAnonymousName(tv: TextView, mData: String){
        val nickNameLen = mData.length
        if(nickNameLen>=4){
            val prefix: String = mData.substring(0,2)
            val suffix: String = mData.substring(nickNameLen - 2, nickNameLen)
            tv.text = "$prefix***$suffix"
        }else if(nickNameLen>=2){
            val prefix: String = mData.substring(0,2)
            tv.text = "$prefix***"
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder other than ChatroomSystemViewHolder throws, and onCreateViewHolder returns
        // only that type.
        getItem(position)?.let {
            when (holder) {
                is ChatroomSystemViewHolder -> holder.bind(it)
                else -> throw IllegalStateException("no ViewHolder")
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatroomSystemViewHolder(
            ChatroomSystemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ChatroomSystemViewHolder(private val binding: ChatroomSystemBinding) :
        RecyclerView.ViewHolder(binding.donateContainer) {
        private var fadeTimer: CountDownTimer? = null
        fun bind(item: MessageData): ChatroomSystemBinding{
            item.run {
                binding.userName.text = nickName
                // Overwrites the plain name set above whenever the name has at least two
                // characters.
                setAnonymousName(binding.userName, nickName.toString())
                binding.donateCount.text = "X" + donateDataExtra?.donateNumber
                // A missing or empty logo loads the bundled default drawable instead.
                Glide.with(binding.donateContainer.context)
                    .load(if (donateDataExtra?.donateItemLogo.isNullOrEmpty()) DrawableIds.ic_donate_default else donateDataExtra?.donateItemLogo)
                    .into(binding.donateIcon)
                //讓 新增送禮的元素 由v:1 顯示至 v:0 消失
                fadeTimer?.cancel()
                // The previous timer is cancelled and alpha reset because a recycled holder would
                // otherwise keep fading, or stay invisible, from the item it showed before.
                binding.donateContainer.alpha = 1f
                val totalTime = 6000L  //fade out總時間
                val tick = 100L   //程序更新時間
                val firstShowTime = 2000L  //保证这段时间内v不变
                // Alpha stays at 1 for the first 2000 ms and then falls linearly over the
                // remaining 4000 ms; for example, at 4000 ms counted, alpha is 1 - 2000/4000 =
                // 0.5.
                fadeTimer = object : CountDownTimer(totalTime, tick) {
                    private var current = 0
                    // current counts 100 ms per onTick call rather than reading
                    // millisUntilFinished, so onFinish sets alpha to exactly 0 wherever the last
                    // tick left it.
                    override fun onFinish() {
                        //沒動畫直接更新最終結果
                        binding.donateContainer.alpha = 0f
                    }
                    override fun onTick(millisUntilFinished: Long) {
                        current += tick.toInt()
                        if (current > firstShowTime) {
                            //由不透明转为透明 最终alpha变成0
                            val alpha =1 - (current - firstShowTime).toFloat()/(totalTime-firstShowTime)
                            binding.donateContainer.alpha = alpha
                        }
                    }
                }.start()
            }
            return binding
        }
    }
}
