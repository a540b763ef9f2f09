package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.WebViewActivity
import databinding.ItemTutorialChildBinding

/**
 * The tutorial links of one group: icon and title; a tap opens the tutorial page in the web view,
 * titled like the link.
 */
class TutorialChildRecyclerViewAdapter(private val children: List<TutorialChild>) :
    RecyclerView.Adapter<TutorialChildRecyclerViewAdapter.ChildViewHolder>() {

    /** One tutorial link: its title, icon and page address. */
    data class TutorialChild(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val url: String,
    )

    override fun getItemCount(): Int = children.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder =
        ChildViewHolder(ItemTutorialChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(children[position])
    }

    class ChildViewHolder(private val binding: ItemTutorialChildBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(child: TutorialChild) {
            binding.tutorialChildIcon.setImageResource(child.iconRes)
            binding.tutorialChildTitle.setText(child.titleRes)
            binding.root.setOnClickListener {
                val context = it.context
                context.startActivity(
                    WebViewActivity.createIntent(context, child.url, context.getString(child.titleRes))
                )
            }
        }
    }
}
