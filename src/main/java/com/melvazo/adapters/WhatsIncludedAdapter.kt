/*
 * Binds a list of WhatsIncludedItem rows through view binding, showing each title and description
 * with a divider on every row but the first.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.RvWhatsIncludedItemBinding
import com.melvazo.dto.inspection.WhatsIncludedItem
import com.melvazo.ui.PWRecyclerViewBaseAdapter
import com.melvazo.ui.PWRecyclerViewBaseViewHolder

class WhatsIncludedAdapter(context: Context?) : PWRecyclerViewBaseAdapter(context) {

    inner class WhatsIncludedViewHolder(val binding: RvWhatsIncludedItemBinding) : PWRecyclerViewBaseViewHolder(binding.root) {
        fun bind(item: WhatsIncludedItem, isFirst: Boolean) {
            // The divider is set in both branches because holders are recycled: a holder first
            // bound at position 0 must get its divider back when reused further down.
            if (isFirst) binding.divider.setVisibility(View.GONE) else binding.divider.setVisibility(View.VISIBLE)
            binding.tvTitle.setText(item.title)
            binding.tvDescription.setText(item.description)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvWhatsIncludedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsIncludedViewHolder(binding)
    }

    /**
     * getItem comes from the base adapter; each item must be a WhatsIncludedItem or the cast
     * throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WhatsIncludedViewHolder).bind(getItem(position) as WhatsIncludedItem, position == 0)
    }

}
