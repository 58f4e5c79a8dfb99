/*
 * Binds a list of MultiSelectedDTO items to RecyclerView rows. Each row is inflated from the given
 * layout and wrapped in a MultipleValueSelectionListViewHolder that shares one click listener and
 * tick overlay resource. On bind, the holder gets the item, its position and the adapter-wide
 * selection mode.
 */
package com.melvazo.MultipleValueSelector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.enums.FilterSelectionMode
import com.melvazo.utils.MultiSelectedDTO

class MultipleValueSelectorListAdapter(
    val context: Context,
    val resource:Int,
    var resourcesList:List<MultiSelectedDTO>,
    val mode:FilterSelectionMode,
    val listener:View.OnClickListener,
    val overlayTickResourceID:Int
) : RecyclerView.Adapter<MultipleValueSelectionListViewHolder>() {


    val inflater=LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleValueSelectionListViewHolder = MultipleValueSelectionListViewHolder(
        context,
        inflater.inflate(resource,parent,false),
        listener,
        overlayTickResourceID
    )

    override fun getItemCount(): Int = resourcesList.size


    override fun onBindViewHolder(holder: MultipleValueSelectionListViewHolder, position: Int)
    {
        holder.updateUI(resourcesList[position],position,mode)
    }


}
