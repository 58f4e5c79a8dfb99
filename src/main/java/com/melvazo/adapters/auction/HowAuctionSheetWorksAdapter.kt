/*
 * Shows a list of rows, each with an icon and a description. Each new holder inflates
 * row_how_auction_sheet_works, and binding casts the item at the position to
 * HowAuctionSheetWorksItem, then copies its image and description into that holder's views.
 */
package com.melvazo.adapters.auction

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.auctionsheet.HowAuctionSheetWorksItem
import com.melvazo.ui.PWRecyclerViewBaseAdapter
import com.melvazo.ui.PWRecyclerViewBaseViewHolder

class HowAuctionSheetWorksAdapter(context: Context?) : PWRecyclerViewBaseAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflateView(R.layout.row_how_auction_sheet_works, parent, false)
        return HowAuctionSheetWorksViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts throw ClassCastException if another holder type or item type reaches this
        // adapter, so every item supplied must be a HowAuctionSheetWorksItem.
        val holder = holder as HowAuctionSheetWorksViewHolder
        val item = getItem(position) as HowAuctionSheetWorksItem

        holder.ivIcon.setImageDrawable(item.image)
        holder.tvDescription.text = item.description
    }

    inner class HowAuctionSheetWorksViewHolder(itemView: View) : PWRecyclerViewBaseViewHolder(itemView) {
        var tvDescription: TextView
        var ivIcon: ImageView

        /**
         * The views are looked up once per holder, so each bind only assigns values.
         */
        init {
            ivIcon = findView(R.id.iv_point)
            tvDescription = findView(R.id.tv_description)
        }
    }
}
