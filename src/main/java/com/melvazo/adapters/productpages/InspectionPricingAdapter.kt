/*
 * Displays inspection pricing packages as cards, and InspectionPricingViewHolder draws each card
 * from one InspectionPricingItemsDTO. The adapter itself is the click listener for every card.
 * onBindViewHolder stores the bound position in the card's tag, and onClick reads it back and
 * passes it to OnItemSelectListener.
 */
package com.melvazo.adapters.productpages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.databinding.LayoutInspectionPackageCardBinding
import com.melvazo.dto.productpages.InspectionPricingItemsDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.viewholder.productpages.InspectionPricingViewHolder

class InspectionPricingAdapter(
    private val context: Context,
    private val onItemSelectListener: OnItemSelectListener,
    private val listInspectionPricingItems: List<InspectionPricingItemsDTO>
) : RecyclerView.Adapter<InspectionPricingViewHolder>(), View.OnClickListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionPricingViewHolder {
        val binding = LayoutInspectionPackageCardBinding.inflate(LayoutInflater.from(context), parent, false)
        // The listener is attached once per created holder, not per bind. The holder is reused for
        // other positions, so the position has to come from the tag.
        binding.cardContainer.setOnClickListener(this)
        return InspectionPricingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InspectionPricingViewHolder, position: Int) {
        holder.updateUi(listInspectionPricingItems[position])
        // The card's tag carries its adapter position for the click handler
        holder.binding.cardContainer.tag = position
    }

    override fun getItemCount(): Int {
        return listInspectionPricingItems.size
    }

    override fun onClick(v: View) {
        val tag = v.tag
        // Passes the position from the latest bind, which is an index into
        // listInspectionPricingItems.
        onItemSelectListener.onItemClicked(tag as Int)
    }
}
