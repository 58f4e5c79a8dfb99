/*
 * Displays a plain list of text lines, one per row, with each row built through view binding. Each
 * item comes from the base adapter's getItem by position and is written straight into the row's
 * text view.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.RvRowNextStepsBinding
import com.melvazo.ui.PWRecyclerViewBaseAdapter
import com.melvazo.ui.PWRecyclerViewBaseViewHolder

class NextStepsAdapter(context: Context?) : PWRecyclerViewBaseAdapter(context) {

    inner class NextStepsViewHolder(private val binding: RvRowNextStepsBinding) : PWRecyclerViewBaseViewHolder(binding.root) {

        fun bind(pointText: String) {
            binding.pointText.text = pointText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvRowNextStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NextStepsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NextStepsViewHolder
        val selectedObject = getItem(position)
        // Every item must be a String, because any other value, null included, makes this cast
        // throw.
        viewHolder.bind(selectedObject as String)
    }
}
