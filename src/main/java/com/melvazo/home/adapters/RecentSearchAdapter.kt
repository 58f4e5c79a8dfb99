package com.melvazo.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.filters.FilterBase
import com.melvazo.home.viewholders.HomeRecentSearchViewHolder

/**
 * Shows recent searches in a horizontal list, capped at five items; every row shares the single
 * click listener passed in.
 */
class RecentSearchAdapter(var items:List<FilterBase>, val onClickListener: View.OnClickListener):RecyclerView.Adapter<HomeRecentSearchViewHolder>(){
    // <editor-fold desc="Constants">
    // </editor-fold>

    // <editor-fold desc="data">
    // </editor-fold>

    // <editor-fold desc="getters/setters">
    // </editor-fold>

    // <editor-fold desc="Constructors">
    // </editor-fold>

    // <editor-fold desc="Methods">
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecentSearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_recent_search_horizontal_item,parent,false)
        // The listener goes on the row view itself, so it must find out which item was tapped from
        // the view, not from the adapter.
        view.setOnClickListener(onClickListener)
        return HomeRecentSearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeRecentSearchViewHolder, position: Int) {
        holder.updateUI(items[position],position)
    }

    override fun getItemCount(): Int {
        // Caps the count at five: a list of 8 shows 5 rows, a list of 3 shows 3, an empty list
        // shows none.
        return items.size.let {
            if(it>5){
                5
            }else{
                it
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Kotlin version">
    // </editor-fold>

    // <editor-fold desc="Version 2.x">
    // </editor-fold>

    // <editor-fold desc="Version 3.x">
    // </editor-fold>

    // <editor-fold desc="Version 4.x">
    // </editor-fold>

    // <editor-fold desc="Version 5.x">
    // </editor-fold>
}
