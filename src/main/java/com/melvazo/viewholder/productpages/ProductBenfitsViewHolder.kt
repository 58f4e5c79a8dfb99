/*
 * Shows one product benefit row with heading and description text, plus one image placed in either
 * a large or a small ImageView. The views are looked up once, when the holder is created. updateUi
 * picks the image slot for each item and hides the other slot, so only one image is ever visible.
 */
package com.melvazo.viewholder.productpages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.productpages.ProductBenefitDTO

class ProductBenfitsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var view = itemView
    /**
     * findViewById runs once per holder here rather than on every bind.
     */
    private val tvItemBenefitHeading: TextView = itemView.findViewById(R.id.tvItemBenefitHeading)
    private val tvItemBenefitDescription: TextView = itemView.findViewById(R.id.tvItemBenefitDescription)
    private val ivItemBenefitImageLarge: ImageView = itemView.findViewById(R.id.ivItemBenefitImageLarge)
    private val ivItemBenefitImageSmall: ImageView = itemView.findViewById(R.id.ivItemBenefitImageSmall)


    fun updateUi(productBenefitItem: ProductBenefitDTO) {
        tvItemBenefitHeading.setText(productBenefitItem.heading)
        tvItemBenefitDescription.setText(productBenefitItem.desc)
        // Any value other than true falls to the small-image branch; if the field is nullable,
        // that includes null.
        if (productBenefitItem.showLargeImage == true) {
            ivItemBenefitImageLarge.visibility = View.VISIBLE
            ivItemBenefitImageLarge.setImageResource(productBenefitItem.image)
            // The small view is hidden explicitly because a recycled holder may still show a small
            // image from an earlier item.
            ivItemBenefitImageSmall.visibility = View.GONE
        } else {
            ivItemBenefitImageLarge.visibility = View.GONE
            ivItemBenefitImageSmall.visibility = View.VISIBLE
            ivItemBenefitImageSmall.setImageResource(productBenefitItem.image)

        }


    }
}
