/*
 * Binds one make to a search list row: ImageLoadingModule loads the make's icon into a
 * SimpleDraweeView, and its label goes into the title text view.
 */
package com.melvazo.viewholder.search

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.search.AccessoriesByMake
import com.melvazo.utils.ImageLoadingModule

class SearchByMakeViewHolder(var view: View, private val mContext: Context) : RecyclerView.ViewHolder(view) {

    var tvMakeTitle = view.findViewById<TextView>(R.id.tvMakeTitle)
    var ivMakeLogo = view.findViewById<SimpleDraweeView>(R.id.ivMakeLogo)


    /**
     * Called on each bind, so both views are overwritten when a row is recycled.
     */
    fun updateUI(accessoriesByMake: AccessoriesByMake) {
        ImageLoadingModule.loadImageWithUrlString(accessoriesByMake.icon, ivMakeLogo)
        tvMakeTitle.text = accessoriesByMake.label
    }
}
