/*
 * Drives an already-inflated section layout that holds a title, a "view all" link and a horizontal
 * carousel of ads with a scrolling page indicator. The constructor wires these views, sets the
 * title and link listener, and starts with the content hidden. Each renderAds call copies the
 * given ads into the widget's own list and caps it. It then either hides the content or builds a
 * new adapter, attaches the indicator and shows the content. Nothing is shown until renderAds has
 * received at least one ad.
 */
package com.melvazo.modules.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter
import com.melvazo.dto.AdResult
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class HorizontalAdsWidget(layoutView: View, viewAllOnClickListener : View.OnClickListener, title: String) {

    var layoutView : View
    /**
     * The widget's own copy of the ads, which is passed to the adapter. After renderAds it holds
     * at most 15 entries.
     */
    var adResults : ArrayList<AdResult>
    var tvTitle : TextView
    var tvViewAllAds : TextView
    var scrollingIndicatorAds: ScrollingPagerIndicator
    var recyclerViewAds: RecyclerView
    var contentContainer: View

    init {
        this.layoutView = layoutView
        adResults = ArrayList<AdResult>()
        tvTitle = this.layoutView.findViewById(R.id.tvTitle)
        tvViewAllAds = this.layoutView.findViewById(R.id.tvViewAll)
        scrollingIndicatorAds = this.layoutView.findViewById(R.id.scrollingIndicator)
        recyclerViewAds = this.layoutView.findViewById(R.id.rvItems)
        // The third argument, false, keeps the normal left-to-right order instead of reversing the
        // layout.
        recyclerViewAds.layoutManager = LinearLayoutManager(this.layoutView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewAds.setHasFixedSize(true)
        recyclerViewAds.isFocusable = false
        tvViewAllAds.setOnClickListener(viewAllOnClickListener)
        contentContainer = this.layoutView.findViewById(R.id.sliderContent)
        tvTitle.setText(title)
        // Stays hidden until renderAds gets a non-empty list, so an empty section never appears
        // with just a title.
        contentContainer.visibility = View.GONE
    }

    fun renderAds(sourceList: List<AdResult>, onItemSelectListener: OnItemSelectListener) {
        if(adResults.size > 0) {
            adResults.clear()
        }
        adResults.addAll(sourceList)
        // Caps the carousel at 15 items. For example, 20 results keep indices 0 to 14. subList is
        // only a view of the old list, so it is copied into a new ArrayList, which replaces the
        // adResults reference.
        if (adResults.size > 15) {
            val list: List<AdResult> = adResults.subList(0, 15)
            adResults = ArrayList(list)
        }
        if (adResults.isEmpty()) {
            contentContainer.visibility = View.GONE
        } else {
            val adapter = CarBikeAdsHorizontalWidgetAdapter(
                adResults,
                onItemSelectListener,
                recyclerViewAds,
                R.layout.layout_similar_ads_item
            )
            recyclerViewAds.adapter = adapter
            // A new indicator module is attached on every render, right after the adapter for the
            // current list is assigned.
            scrollingIndicatorAds.attachToPager(recyclerViewAds, ScrollingRecyclerViewIndicatorModule())
            contentContainer.visibility = View.VISIBLE
        }
    }
}
