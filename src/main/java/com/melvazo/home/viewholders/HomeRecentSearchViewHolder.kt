/*
 * Binds one recent-search filter into a two-line row: the first line comes from the filter itself,
 * the second from Util, and the row's position is stored as the view tag.
 */
package com.melvazo.home.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.dto.filters.FilterBase
import com.melvazo.utils.Util

class HomeRecentSearchViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headerLabel: TextView = itemView.findViewById(R.id.tv_search_row_1)
    private val row2: TextView = itemView.findViewById(R.id.tv_search_row_2)

    fun updateUI(recentSearch: FilterBase, index: Int) {
        // Code that reads the tag of the tapped view gets this position back.
        itemView.tag = index
        headerLabel.text = recentSearch.getStyledRecentSearchRow1Text(headerLabel.context)
        row2.text = Util.getStyledRecentSearchRow2Text(
            MelvaZoApplication.getAppContext(),
            recentSearch
        )
    }

}
