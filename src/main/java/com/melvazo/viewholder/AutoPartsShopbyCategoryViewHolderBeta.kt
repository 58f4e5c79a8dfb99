/*
 * Binds one category tile: the name text and logo image from the BrowseMoreDetails at the given
 * position. Views are found once in init. updateUi accepts a null list, which sets a null title
 * and logo, but get throws on a position outside the list.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import com.melvazo.utils.ImageLoadingModule

class AutoPartsShopbyCategoryViewHolderBeta(
    var context: Context, itemView: View?,
    var adResults: List<BrowseMoreDetails>?
) :
    RecyclerView.ViewHolder(itemView!!) {

    var title: TextView? = null
    var image: SimpleDraweeView? = null

    init {
        title = itemView!!.findViewById(R.id.tv_shope_by_category_name)
        image = itemView.findViewById(R.id.iv_shop_by_category)
    }


    fun updateUi(position: Int) {

        val details = adResults?.get(position)
        title?.text = details?.title
        ImageLoadingModule.loadImageWithUrlString(details?.logo, image)

    }
}
