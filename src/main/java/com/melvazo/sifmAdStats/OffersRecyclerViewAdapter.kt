/*
 * Adapts a list of integer offer prices, one row per entry. Each row is inflated from
 * `layout_offers_list_row` and bound by passing the price at its position to
 * `OffersViewHolder.updateUI`.
 */
package com.melvazo.sifmAdStats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class OffersRecyclerViewAdapter(var context: Context, var offersList: List<Int>) :
    RecyclerView.Adapter<OffersViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        // A null root means the row's own layout params are not applied.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_offers_list_row, null)
        // The holder receives the adapter's context, not the parent's.
        return OffersViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
        holder.updateUI(offersList[position])
    }

    override fun getItemCount(): Int {
        return offersList.size
    }


}
