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
     * Lookups go through rootView, so each id resolves against the whole hierarchy the row is
     * attached to, not just this row.
     */
    fun updateUI(key: SponsoredPartnerWidgets) {
        view!!.rootView.findViewById<TextView>(R.id.dynamic_product_text).text=key.title
        view!!.rootView.findViewById<TextView>(R.id.dynamic_product_subtext).text=key.subTitle
        view!!.rootView.findViewById<TextView>(R.id.dynamic_product_finder).text=key.linkText
        ImageLoadingModule.loadImageWithUrlString(key.logo,view!!.rootView.findViewById<ImageView>(R.id.partner_image))
        ImageLoadingModule.loadImageWithUrlString(key.productImage,view!!.rootView.findViewById<ImageView>(R.id.dynamic_product_s_image))

    }
}
