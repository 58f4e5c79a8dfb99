/*
 * Fills the empty-results row of an accessory search list. setHeight and showMessageIfNoResult
 * adjust the plain no-result view. setVisibilityForCard shows a fitment card whose subtext names
 * the chosen year, make, model and, when present, version, and setVisibilityGoneForCard hides it
 * again. Tapping the card clears the vehicle choice on the given AccessoryFilters and reopens
 * AccessorySearchActivity with those filters.
 */
package com.melvazo.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.dto.filters.AccessoryFilters
import www.linwg.org.lib.LCardView

class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemView: View = itemView
    var noResultFitmenet: View = itemView.findViewById(R.id.id_no_result_fitment)

    fun setHeight() {
        // The 600 is in pixels, the unit LayoutParams.height uses.
        itemView.findViewById<LinearLayout>(R.id.no_result).layoutParams.height = 600
    }

    fun showMessageIfNoResult() {
            itemView.findViewById<TextView>(R.id.no_result_title).visibility = View.VISIBLE

    }

    @SuppressLint("SetTextI18n")
    fun setVisibilityForCard(accessoryFilters: AccessoryFilters, context: Context) {
        noResultFitmenet.visibility = View.VISIBLE
        // The first two branches build the same text without a version, and the third appends the
        // version label. Missing parts become empty strings but keep their spaces. For example,
        // minYear 2019 with make A and model B gives "<subtext> 2019 A B", and a null minYear
        // gives "<subtext>  A B".
        if (accessoryFilters?.selectedMakeModel?.version == null) {
            noResultFitmenet.findViewById<TextView>(R.id.card_subtext).text =
                context.getText(R.string.lbl_auto_card_do_not_fit_subtext).toString() + " " + (accessoryFilters.minYear
                    ?: "") + " " + (accessoryFilters?.selectedMakeModel?.make?.label
                    ?: "") + " " + (accessoryFilters?.selectedMakeModel?.model?.label
                    ?: "")
        } else if (accessoryFilters.selectedMakeModel?.version?.label == null) {
            noResultFitmenet.findViewById<TextView>(R.id.card_subtext).text =
                context.getText(R.string.lbl_auto_card_do_not_fit_subtext).toString() + " " + (accessoryFilters.minYear
                    ?: "") + " " + (accessoryFilters?.selectedMakeModel?.make?.label
                    ?: "") + " " + (accessoryFilters?.selectedMakeModel?.model?.label
                    ?: "")
        } else {
            noResultFitmenet.findViewById<TextView>(R.id.card_subtext).text =
                context.getText(R.string.lbl_auto_card_do_not_fit_subtext).toString() + " " + (accessoryFilters.minYear
                    ?: "") + " " + (accessoryFilters.selectedMakeModel?.make?.label
                    ?: "") + " " + (accessoryFilters.selectedMakeModel?.model?.label
                    ?: "") + " " + (accessoryFilters.selectedMakeModel?.version?.label
                    ?: "")
        }
        noResultFitmenet.findViewById<TextView>(R.id.card_link).text =
            context.getText(R.string.lbl_auto_card_do_not_fit_linktext).toString()
        noResultFitmenet.findViewById<LCardView>(R.id.card).setOnClickListener {
            // The filters are cleared before they go into the intent, so the search opens with no
            // saved vehicles, make/model or year range.
            accessoryFilters.clearSavedVehicleList()
            accessoryFilters.selectedMakeModel = null
            accessoryFilters.yearRange = null
            val intent = Intent(context, AccessorySearchActivity::class.java)
            // With CLEAR_TOP, an AccessorySearchActivity already in the task is brought forward,
            // and the activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SHOWING_ALERTS_RESULTS", false)
            intent.putExtra("FILTERS_DTO", accessoryFilters)
            context.startActivity(intent)
        }
    }

    /**
     * Only the fitment card is hidden here, and the no-result title keeps whatever visibility it
     * had.
     */
    fun setVisibilityGoneForCard() {
        noResultFitmenet.visibility = View.GONE
    }
}
