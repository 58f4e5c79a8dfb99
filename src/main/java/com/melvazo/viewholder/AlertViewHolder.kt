/*
 * Holds one item view for a RecyclerView list and keeps the view available as a public property.
 */
package com.melvazo.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.builder.AdSearchResultAdapterBuilder

class AlertViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun setClickListeners(mAdapterBuilder: AdSearchResultAdapterBuilder) {
    }
}
