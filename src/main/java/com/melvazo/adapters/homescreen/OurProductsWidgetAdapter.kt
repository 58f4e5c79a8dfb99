/*
 * Shows product entries in a RecyclerView. It inflates layout_our_products_item when isBrowseMore
 * is true and the horizontal variant otherwise. Every holder receives eventSource, and binding
 * also tells the holder whether its item is the last one in the list.
 */
package com.melvazo.adapters.homescreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.homescreen.OurProductsItemBuilder
import com.melvazo.viewholder.homescreen.OurProductsItemViewHolder

class OurProductsWidgetAdapter(val ourProductsList: List<OurProductsItemBuilder>, val eventSource:String, val isBrowseMore:Boolean) : RecyclerView.Adapter<OurProductsItemViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OurProductsItemViewHolder {
        val view: View = if(isBrowseMore){
            LayoutInflater.from(parent.context).inflate(R.layout.layout_our_products_item, parent,false)
        }else{
            LayoutInflater.from(parent.context).inflate(R.layout.layout_our_products_item_horizontal, parent,false)
        }
        return OurProductsItemViewHolder(view , eventSource)
    }

    override fun getItemCount(): Int {
        return ourProductsList.size
    }

    override fun onBindViewHolder(holder: OurProductsItemViewHolder, position: Int) {
        // The flag is true only at position size - 1, for example position 4 of 5 items. With a
        // single item it is true at position 0.
        holder.updateUI(ourProductsList[position] , position == ourProductsList.size-1)
    }

}
