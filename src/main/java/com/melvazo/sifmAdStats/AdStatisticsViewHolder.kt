/*
 * Builds one card of ad statistics for a RecyclerView row out of six stat cells. Each cell is a
 * view that holds a `title` and a `count_value` TextView. Setup runs once from the constructor. It
 * shows the detail title, hides the upper section, writes each cell's title from string resources,
 * tints the offers cell and attaches the offers click listener. After that,
 * `updateUI(UsedCarSearchRecord)` fills in only the counts, so the titles and colours stay as
 * setup left them.
 */
package com.melvazo.sifmAdStats

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.dto.UsedCarSearchRecord

class AdStatisticsViewHolder(
    var layoutView: View,
    val offersClickListener: View.OnClickListener
) :
    RecyclerView.ViewHolder(layoutView) {

    /**
     * These lookups must stay above the `init` block. Kotlin runs property initializers and `init`
     * in the order they appear, so `initUI` would otherwise touch fields that are not yet set.
     */
    private val ad_views: View = layoutView.findViewById(R.id.ad_views)
    private val offers: View = layoutView.findViewById(R.id.offers)
    private val stats_title_for_detail: TextView =
        layoutView.findViewById(R.id.stats_title_for_detail)
    private val upper_ui: LinearLayout = layoutView.findViewById(R.id.upper_ui)
    private val search_views: LinearLayout = layoutView.findViewById(R.id.search_views)
    private val inquiries: LinearLayout = layoutView.findViewById(R.id.inquiries)
    private val visits_scheduled: LinearLayout = layoutView.findViewById(R.id.visits_scheduled)
    private val visits_completed: LinearLayout = layoutView.findViewById(R.id.visits_completed)

    init {
        initUI()
    }

    /**
     * Set listeners for offers button
     */
    fun setListeners() {
        offers.setOnClickListener(offersClickListener)
    }

    /**
     * Runs once from `init`. It shows the detail title and hides `upper_ui` before filling the
     * cells.
     */
    fun initUI() {
        stats_title_for_detail.visibility = View.VISIBLE
        upper_ui.visibility = View.GONE
        updateUI()

        setListeners()
    }

    /**
     * Writes only titles. The overload that takes a record writes only counts.
     */
    fun updateUI() {
        initStatsCellData(
            search_views,
            search_views.context.getString(R.string.search_views)
        )
        // The `search_views` context serves to resolve every string, including those for cells
        // other than `search_views`.
        initStatsCellData(
            ad_views,
            search_views.context.getString(R.string.adViews)
        )
        initStatsCellData(
            inquiries,
            search_views.context.getString(R.string.inquiries)
        )
        initStatsCellData(
            visits_scheduled,
            search_views.context.getString(R.string.visitsScheduled)
        )
        initStatsCellData(
            visits_completed,
            search_views.context.getString(R.string.visitsCompleted)
        )
        initStatsCellDataForOffers(
            offers,
            search_views.context.getString(R.string.offers)
        )
    }

    fun initStatsCellData(statsCell: View, data: String) {
        statsCell.findViewById<TextView>(R.id.title).text = data
    }

    /**
     * The offers cell gets its title plus `mainLight` on both text views, resolved through the
     * application context. This is the only cell that is coloured.
     */
    fun initStatsCellDataForOffers(statsCell: View, data: String) {
        statsCell.findViewById<TextView>(R.id.title).apply {
            text = data
            setTextColor(ContextCompat.getColor(MelvaZoApplication.getAppContext(), R.color.mainLight))
        }

        statsCell.findViewById<TextView>(R.id.count_value).apply {
            setTextColor(ContextCompat.getColor(MelvaZoApplication.getAppContext(), R.color.mainLight))
        }
    }

    /**
     * Expects `statsCell` to contain a view with the id `count_value`.
     */
    fun updateStatsCellData(statsCell: View, countValue: String) {
        statsCell.findViewById<TextView>(R.id.count_value).text = countValue
    }

    fun updateUI(adResult: UsedCarSearchRecord){
        updateStatsCellData(search_views, adResult.searchViewCount.toString())
        updateStatsCellData(ad_views, adResult.viewCount.toString())
        updateStatsCellData(inquiries, adResult.inquiries.toString())
        updateStatsCellData(visits_scheduled, adResult.visits_scheduled.toString())
        updateStatsCellData(visits_completed, adResult.visits_completed.toString())
        // Offers shows the number of entries in the list rather than a stored count, so three
        // offers display as "3".
        updateStatsCellData(offers, adResult.offers.size.toString())
    }
}
