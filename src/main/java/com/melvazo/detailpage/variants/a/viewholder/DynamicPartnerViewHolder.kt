package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.dynamicproduct.SponsoredPartnerWidgets
import com.melvazo.utils.ImageLoadingModule

/**
 * The view is force-unwrapped, so a null view throws at construction.
 */
class DynamicPartnerViewHolder( view: View?) : RecyclerView.ViewHolder(view!!) {
    var view: View? = view

    /**
     * Lookups go through this row's view, so each id resolves within this row only,
     * not the whole hierarchy the row is attached to.
     */
    fun updateUI(key: SponsoredPartnerWidgets) {
        view!!.findViewById<TextView>(R.id.dynamic_product_text).text=key.title
        view!!.findViewById<TextView>(R.id.dynamic_product_subtext).text=key.subTitle
        view!!.findViewById<TextView>(R.id.dynamic_product_finder).text=key.linkText
        ImageLoadingModule.loadImageWithUrlString(key.logo,view!!.findViewById<ImageView>(R.id.partner_image))
        ImageLoadingModule.loadImageWithUrlString(key.productImage,view!!.findViewById<ImageView>(R.id.dynamic_product_s_image))

    }
}
