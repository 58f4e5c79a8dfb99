/*
 * Binds checkout card items, each showing a name and a detail line. Items and their count come
 * from the base adapter. onBindViewHolder fetches one item with getItem and hands it to the
 * holder's bind.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.CheckoutCardItemBinding
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.ui.PWRecyclerViewBaseAdapter
import com.melvazo.ui.PWRecyclerViewBaseViewHolder

class CheckoutCardAdapter(context: Context?) : PWRecyclerViewBaseAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against the parent without attaching, so it takes the parent's
        // layout params.
        val itemBinding = CheckoutCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as CheckoutListViewHolder)
        // Every stored item must be a CheckoutCardItem, or this cast throws ClassCastException.
        val item: CheckoutCardItem = getItem(position) as CheckoutCardItem
        viewHolder.bind(item)

    }



    inner class CheckoutListViewHolder(val binding: CheckoutCardItemBinding): PWRecyclerViewBaseViewHolder(binding.root) {

        fun bind(item: CheckoutCardItem) {
            binding.serviceName.text = item.itemName
            binding.serviceContent.text = item.itemDetail
        }
    }

}
