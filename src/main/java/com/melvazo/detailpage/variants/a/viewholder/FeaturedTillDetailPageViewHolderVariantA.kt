/*
 * Switches one row between two modes that share a TextView and an upgrade button.
 * updateFeaturedTillDate shows formatted featured-till text with the button hidden.
 * updateBasicTips shows plain text with a bulb icon and the button visible. Each method sets
 * visibility, icon, caps and text itself, so a recycled holder shows whichever mode ran last.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R

class FeaturedTillDetailPageViewHolderVariantA(view: View) : RecyclerView.ViewHolder(view) {

    var view: View = view
    private var tvFeatureTill: TextView = view.findViewById(R.id.tvFeaturedTill)
    private var upgradeAd: MaterialButton = this.view.findViewById(R.id.upgrade_ad)

    fun updateFeaturedTillDate(featuredTillDate: String) {

        upgradeAd.setVisibility(View.GONE)
        tvFeatureTill.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvFeatureTill.setAllCaps(true)
        tvFeatureTill.text = tvFeatureTill.context.getString(R.string.featured_till, featuredTillDate)
    }

    /**
     * The text is shown as given rather than through the featured_till string, and the bulb icon
     * and all-caps change are reset by updateFeaturedTillDate.
     */
    fun updateBasicTips(featuredTillDate: String, onItemClick: () -> Unit = {}) {
        upgradeAd.setVisibility(View.VISIBLE)
        tvFeatureTill.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bulb, 0, 0, 0)
        tvFeatureTill.setAllCaps(false)
        tvFeatureTill.text = featuredTillDate
        // Each call replaces the earlier listener. updateFeaturedTillDate leaves the listener set
        // but hides the button.
        upgradeAd.setOnClickListener {
            onItemClick()
        }

    }
}
