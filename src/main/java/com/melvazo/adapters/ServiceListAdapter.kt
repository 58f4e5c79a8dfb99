/*
 * Renders a list of service entries, one per row, with each row built through view binding. The
 * base adapter supplies each item by position, and the item becomes the row's text.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.ServiceListItemBinding
import com.melvazo.ui.PWRecyclerViewBaseAdapter
import com.melvazo.ui.PWRecyclerViewBaseViewHolder

class ServiceListAdapter(context: Context?): PWRecyclerViewBaseAdapter(context) {

    inner class ServiceListViewHolder(private val binding: ServiceListItemBinding) : PWRecyclerViewBaseViewHolder(binding.root){

        fun bind(pointText: String) {
            binding.serviceItem.text = pointText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ServiceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ServiceListViewHolder
        val selectedObject = getItem(position)
        // Items must be Strings, because any other value, null included, makes this cast throw.
        viewHolder.bind(selectedObject as String)
    }
}
