/*
 * Renders a grid of LogoGridItemDTO entries with one of three cell layouts, chosen by two flags
 * fixed at construction. showTitle takes precedence, then showFeatured, otherwise a plain logo
 * cell is used. onCreateViewHolder and onBindViewHolder must branch in the same order, because
 * binding casts both the holder and the item to the types that match the flag. A list whose items
 * do not match the flag, for example non-MakeAndLogoDTO items with showTitle set, fails with a
 * ClassCastException. viewType is ignored because every cell in one adapter uses the same layout.
 */
package com.melvazo.adapters.homescreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.LogoGridItemDTO
import com.melvazo.dto.carfinance.listing.FinancePartnerDTO
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import com.melvazo.dto.newcar.MakeAndLogoDTO
import com.melvazo.viewholder.carfinance.CarFinancePartnerGridItemViewHolder
import com.melvazo.viewholder.homescreen.BrowseMoreWidgetWithImageViewHolder
import com.melvazo.viewholder.homescreen.LogoGridItemViewHolder

class LogoRecyclerViewGridAdapter(
    val listItems: List<LogoGridItemDTO>,
    val onItemClickListener: View.OnClickListener,
    val showTitle: Boolean,
    val showFeatured: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val view: View
        if (showTitle) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_vertical_card_image_and_title_with_elevation,parent,false)
            viewHolder = BrowseMoreWidgetWithImageViewHolder(view.context, view, null, null)
        } else {
            if(showFeatured){
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_logo_gridview_item_with_featured, parent, false)
                viewHolder = CarFinancePartnerGridItemViewHolder(view)
            }else{
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_logo_gridview_item, parent, false)
                viewHolder = LogoGridItemViewHolder(view)
            }
        }

        //if logos & title is shown at the moment in grid
        if (!showFeatured)
            view.setOnClickListener(onItemClickListener)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showTitle) {
            // The titled holder takes a BrowseMoreDetails rather than the DTO, so one is built
            // from the make's label, icon and slug.
            val item = listItems[position] as MakeAndLogoDTO
            val detailsDTO = BrowseMoreDetails()
            detailsDTO.title = item.getLabelResource()
            detailsDTO.logo = item.getIconResource()
            detailsDTO.slug = item.slug
            (holder as BrowseMoreWidgetWithImageViewHolder).updateUI(detailsDTO)
        } else if(showFeatured){
            (holder as CarFinancePartnerGridItemViewHolder).updateUI(listItems[position] as FinancePartnerDTO)
        } else {
            (holder as LogoGridItemViewHolder).updateUI(listItems[position])
        }
    }

}
