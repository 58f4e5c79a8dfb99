/*
 * Binds one saved-search card in a RecyclerView. The constructor looks up each child view once and
 * attaches the two click listeners supplied by the adapter. updateUI then fills those views from a
 * SavedSearchDTO on each bind. Each clickable view is tagged with the adapter position, so the
 * shared listeners can tell which row was tapped. Heading texts that accessory rows swap out are
 * captured from the inflated layout and restored for other types, so a recycled holder does not
 * keep stale titles.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.SavedSearchDTO

class SavedSearchViewHolder (
    itemView: View,
    savedSearchEditListener: View.OnClickListener,
    alertToggleListener: View.OnClickListener
) : RecyclerView.ViewHolder(itemView) {

     val headingLbl: TextView
     val locationLbl: TextView
     val modelYearLbl: TextView
     val modelYearTitle: TextView
     val priceLbl: TextView
     val kmDrivenLbl: TextView
     val kmDrivenTitle: TextView
     val filterCountLbl: TextView
     val alertsToggle: Switch
     val editButton: ImageButton
     val savedSearchCard: CardView
     val searchChecked: CheckBox
     /**
      * Layout-defined heading texts, kept so that non-accessory rows can undo the titles set for
      * accessory rows.
      */
     private val defaultModelYearTitle: CharSequence
     private val defaultKmDrivenTitle: CharSequence


    init {
        headingLbl = itemView.findViewById(R.id.lbl_card_title)
        locationLbl = itemView.findViewById(R.id.locationContent)
        modelYearLbl = itemView.findViewById(R.id.modelYearContent)
        modelYearTitle = itemView.findViewById(R.id.modelYearHeading)
        priceLbl = itemView.findViewById(R.id.priceContent)
        kmDrivenLbl = itemView.findViewById(R.id.kmDrivenContent)
        kmDrivenTitle = itemView.findViewById(R.id.kmDrivenHeading)
        // Read here, before any updateUI call can overwrite these titles.
        defaultModelYearTitle = modelYearTitle.text
        defaultKmDrivenTitle = kmDrivenTitle.text
        filterCountLbl = itemView.findViewById(R.id.filterCount)
        alertsToggle = itemView.findViewById(R.id.alertToggle)
        editButton = itemView.findViewById(R.id.search_edit_button)
        searchChecked = itemView.findViewById(R.id.searchChecked)
        savedSearchCard = itemView.findViewById(R.id.savedSearchCard)

        // The checkbox, the edit button and the whole card share one listener; only the switch
        // gets the alert listener.
        searchChecked.setOnClickListener(savedSearchEditListener)
        editButton.setOnClickListener(savedSearchEditListener)
        alertsToggle.setOnClickListener(alertToggleListener)
        savedSearchCard.setOnClickListener(savedSearchEditListener)
    }

    fun updateUI(search: SavedSearchDTO, mContext: Context, position: Int, isEditing: Boolean) {

        if (isEditing) searchChecked.visibility = View.VISIBLE
        else searchChecked.visibility = View.GONE

        // Tags are reset on every bind because a recycled holder would otherwise report its
        // previous position.
        editButton.tag = position
        alertsToggle.tag = position
        savedSearchCard.tag = position
        searchChecked.tag = position
        headingLbl.text = search.heading
        locationLbl.text = search.location
        searchChecked.isChecked = search.isChecked.value
        // The match ignores case, so "Accessory" or "ACCESSORY" also shows subcategory and brand
        // in place of model year and km driven.
        if(search.type.equals("accessory",true)) {
            modelYearTitle.text = mContext.getString(R.string.lbl_subcategory_with_colon)
            modelYearLbl.text = search.subCategory
            kmDrivenTitle.text = mContext.getString(R.string.lbl_brand_with_colon)
            kmDrivenLbl.text = search.brand
        } else {
            modelYearTitle.text = defaultModelYearTitle
            kmDrivenTitle.text = defaultKmDrivenTitle
            modelYearLbl.text = search.modelYear
            kmDrivenLbl.text = search.kmDriven
        }
        priceLbl.text = search.price
        val count: Int? = search.filtersCount
        val extra = mContext.getString(R.string.filter_results)
        // For example, a count of 3 gives "+3 " followed by the filter_results text; a null or 0
        // count is replaced below.
        filterCountLbl.text = "+$count $extra"

        // alertEnabled may be null, which leaves the switch off, the same as false.
        if (search.alertEnabled == true) {
            alertsToggle.isChecked = true
        } else {
            alertsToggle.isChecked = false
        }
        // No extra filters (or unknown count): blank out the label
        if (search.filtersCount == null || search.filtersCount == 0) {
            filterCountLbl.text = " "
        }

    }

}
