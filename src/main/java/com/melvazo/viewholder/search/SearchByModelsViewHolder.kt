/*
 * Binds one popular model to a search row, writing the thumbnail, name, cleaned price and an
 * ad-count line built by formatAdCount plus a localized suffix.
 */
package com.melvazo.viewholder.search

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.search.AccessoriesByPopularModel
import com.melvazo.utils.ImageLoadingModule

class SearchByModelsViewHolder(var view: View, private val mContext: Context) : RecyclerView.ViewHolder(view) {

    var tvTitle = view.findViewById<TextView>(R.id.tvTitle)
    var priceContainer = view.findViewById<TextView>(R.id.priceContainer)
    var tvAdsCount = view.findViewById<TextView>(R.id.tvAdsCount)

    var ivThumbnail = view.findViewById<SimpleDraweeView>(R.id.ivThumbnail)

    fun updateUI(accessoriesByPopularModel: AccessoriesByPopularModel) {
        ImageLoadingModule.loadImageWithUrlString(accessoriesByPopularModel.picturePath, ivThumbnail)
        tvTitle.text = accessoriesByPopularModel.name
        // trim drops outer spaces, and replace turns each pair of spaces into one in a single
        // pass, so four inner spaces become two.
        priceContainer.text = accessoriesByPopularModel.price?.trim()?.replace("  ", " ")
        tvAdsCount.text = "${formatAdCount(accessoriesByPopularModel.count)} ${mContext.getString(R.string.car_parts_by_make_listed)}"
    }

    /**
     * Counts above 500 are rounded down to a multiple of 500 with a plus, e.g. 1234 gives 1234 -
     * 234 = "1000+"; 500 or less prints as is, and null gives "No".
     */
    fun formatAdCount(count: Int?): String {
        count?.let {
            if (it > 500) {
                return "${it - (it % 500)}+"
            }
            return "$it"
        }
        return "No"
    }
}
