/*
 * Binds one inspection package pricing item into a card inside a RecyclerView. The image, price
 * and name are always set. Each of the three description lines is shown only when its text is
 * non-blank. Every branch sets visibility explicitly, so a reused card never keeps the hidden or
 * shown state of a previous item.
 */
package com.melvazo.viewholder.productpages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.LayoutInspectionPackageCardBinding
import com.melvazo.dto.productpages.InspectionPricingItemsDTO

class InspectionPricingViewHolder(val binding: LayoutInspectionPackageCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var view: View = itemView

    fun updateUi(pricingItem: InspectionPricingItemsDTO) {
        binding.IvPackage.setImageResource(pricingItem.imageRes)
        binding.tvPackagePrice.setText(pricingItem.price)
        binding.tvPackageName.setText(pricingItem.heading)

        // isBlank treats whitespace-only text like empty text, so a description of "  " hides its
        // row.
        if(pricingItem.description1.isBlank()){
            binding.tvDescription1.visibility = View.GONE
        }
        else{
            binding.tvDescription1.setText(pricingItem.description1)
            // VISIBLE has to be restored here because a recycled card may still carry GONE from an
            // item that had no text for this line.
            binding.tvDescription1.visibility = View.VISIBLE
        }
        if(pricingItem.description2.isBlank()){
            binding.tvDescription2.visibility = View.GONE
        }
        else{
            binding.tvDescription2.setText(pricingItem.description2)
            binding.tvDescription2.visibility = View.VISIBLE
        }
        if(pricingItem.description3.isBlank()){
            binding.tvDescription3.visibility = View.GONE
        }
        else{
            binding.tvDescription3.setText(pricingItem.description3)
            binding.tvDescription3.visibility = View.VISIBLE
        }

    }
}
