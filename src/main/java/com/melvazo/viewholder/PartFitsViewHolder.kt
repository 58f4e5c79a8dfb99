/*
 * Shows one clickable card pointing the user to parts that fit their vehicle, in one of three text
 * variants. setData builds a vehicle description from AccessoryFilters and, with the result count,
 * picks the init method that fills the card. Each init method sets title, subtitle and link text,
 * makes the card visible and clickable, and routes its click to the listener stored by
 * setPartsFitClickListener. The click lambda reads that listener only when tapped, so the listener
 * can be set before or after setData.
 */
package com.melvazo.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.listeners.PartsFitCLickListener
import www.linwg.org.lib.LCardView

class PartFitsViewHolder(var rowView: View, var context: Context) : RecyclerView.ViewHolder(rowView) {
    private val cardTitle: TextView = rowView.findViewById(R.id.card_title)
    private val cardSubtitle: TextView = rowView.findViewById(R.id.card_subtext)
    private val cardLink: TextView = rowView.findViewById(R.id.card_link)
    private val card: LCardView = rowView.findViewById(R.id.card)

    /**
     * Null until setPartsFitClickListener is called; while null, taps on the card do nothing
     * because of the safe call.
     */
    private var carCardsClickListener: PartsFitCLickListener? = null

    fun initFindAutoPartsLinkView() {
        try {
            card.isClickable = true
            card.visibility = VISIBLE
            cardTitle.setText(R.string.lbl_find_auto_service_card_title)
            cardSubtitle.setText(R.string.lbl_find_auto_service_card_subtext)
            cardLink.setText(R.string.lbl_find_auto_service_card_linktext)
            card.setOnClickListener { carCardsClickListener?.onPartsFitClick() }
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError the card is hidden rather than left half filled; the other two
            // variants use the same fallback.
            card.visibility = GONE
        }
    }

    fun initAutoPartsDoNotFitsLinkView(displayMessage: String) {
        try {
            card.isClickable = true
            card.visibility = VISIBLE
            cardTitle.setText(R.string.lbl_service_card_do_not_fit_title)
            // The message is appended directly after the string resource with no separator, unlike
            // the fits variant, which inserts a space.
            cardSubtitle.setText(context.getText(R.string.lbl_auto_card_do_not_fit_subtext).toString() + displayMessage)
            cardLink.setText(R.string.lbl_auto_card_do_not_fit_linktext)
            card.setOnClickListener { carCardsClickListener?.onPartsFitClick() }
        } catch (e: OutOfMemoryError) {
            card.visibility = GONE
        }
    }

    fun initAutoPartsFitsLinkView(displayMessage: String) {
        try {
            card.isClickable = true

            card.visibility = VISIBLE
            cardTitle.setText(R.string.lbl_auto_fit_your_car_service_card_title)
            cardSubtitle.setText(context.getText(R.string.lbl_auto_fit_your_car_service_card_subtext).toString() + " " + displayMessage)
            cardLink.setText(R.string.lbl_auto_fit_your_service_card_linktext)
            card.setOnClickListener { carCardsClickListener?.onPartsFitClick() }
        } catch (e: OutOfMemoryError) {
            card.visibility = GONE
        }
    }

    fun setData(accessoryFilters: AccessoryFilters, resultCount: Int) {
        var displayMessage = ""

        // The message stays empty unless both a make/model selection and a minimum year exist; any
        // null label inside becomes an empty string.
        if (accessoryFilters.selectedMakeModel != null && accessoryFilters.minYear != null) {
            // Version is appended only when its label is non-null; e.g. year 2018, make A, model B
            // and no version give "2018 A B".
            displayMessage = if (accessoryFilters.selectedMakeModel?.version?.label != null) {
                (accessoryFilters.minYear ?: "") + " " + (accessoryFilters.selectedMakeModel?.make?.label
                    ?: "") + " " + (accessoryFilters.selectedMakeModel?.model?.label
                    ?: "") + " " + (accessoryFilters.selectedMakeModel?.version?.label
                    ?: "")
            } else {
                (accessoryFilters.minYear ?: "") + " " + (accessoryFilters.selectedMakeModel?.make?.label
                    ?: "") + " " + (accessoryFilters.selectedMakeModel?.model?.label
                    ?: "")
            }
        }

        // A message made only of spaces, as when every part is empty, is blank and gets the
        // generic card; otherwise a zero count picks the does-not-fit card and any other count the
        // fits card.
        if (!TextUtils.isEmpty(displayMessage) && !displayMessage.isBlank()) {
            if (resultCount == 0) {
                initAutoPartsDoNotFitsLinkView(displayMessage)
            } else {
                initAutoPartsFitsLinkView(displayMessage)
            }
        } else {
            initFindAutoPartsLinkView()
        }
    }

    fun setPartsFitClickListener(carCardsClickListener: PartsFitCLickListener) {
        this.carCardsClickListener = carCardsClickListener
    }
}
