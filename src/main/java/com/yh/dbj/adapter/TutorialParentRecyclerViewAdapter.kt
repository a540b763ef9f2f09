/*
 * Shows one row per tutorial group and nests a list of that group's links in each row. Whether a
 * group is open is read from the group's own expand flag, and tapping the title flips that flag.
 * The flipped flag is then shown by rebinding that row.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.TutorialActivity
import databinding.ItemTutorialParentBinding

/**
 * The tutorial groups (deposit, withdraw): icon and title; tapping the title opens or closes the
 * group's list of tutorial links. A group starts open when its expand flag says so.
 */
class TutorialParentRecyclerViewAdapter(private val parents: ArrayList<TutorialActivity.TutorialParent>) :
    RecyclerView.Adapter<TutorialParentRecyclerViewAdapter.ParentViewHolder>() {

    override fun getItemCount(): Int = parents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder =
        ParentViewHolder(ItemTutorialParentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.bind(parents[position])
    }

    inner class ParentViewHolder(private val binding: ItemTutorialParentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(parent: TutorialActivity.TutorialParent) {
            binding.tutorialParentIcon.setImageResource(parent.titleImgRes)
            binding.tutorialParentTitle.setText(parent.titleRes)
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // shows the links of the group it is now bound to.
            binding.tutorialChildList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.tutorialChildList.adapter = TutorialChildRecyclerViewAdapter(parent.children)
            // The flag lives on the TutorialParent object, not on the view, so a group stays open
            // or closed when its row scrolls away and is rebound.
            binding.tutorialChildList.visibility = if (parent.expand) View.VISIBLE else View.GONE
            binding.tutorialParentTitle.setOnClickListener {
                // Flipping the flag alone changes nothing on screen; notifyItemChanged rebinds the
                // row, and the visibility line above then applies the new state.
                parent.expand = !parent.expand
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
