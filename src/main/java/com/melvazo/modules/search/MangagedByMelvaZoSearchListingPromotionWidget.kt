/*
 * Renders a promotional carousel of ads into a given layout and shows or hides that whole layout.
 * renderAds refills the list, caps it at 15 and picks a white-font item layout. An empty list
 * hides the layout. Because recyclerViewAds and scrollingIndicatorAds are lateinit and the
 * constructor sets only the layout and list, both must be assigned before the first non-empty
 * renderAds call. Otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.melvazo.modules.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter
import com.melvazo.dto.AdResult
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class MangagedByMelvaZoSearchListingPromotionWidget(layoutView: View) {
    lateinit var layoutView : View
    lateinit var adResults : ArrayList<AdResult>
    lateinit var scrollingIndicatorAds: ScrollingPagerIndicator
    lateinit var recyclerViewAds: RecyclerView
    init {
        this.layoutView = layoutView
        adResults = ArrayList<AdResult>()
    }

    fun renderAds(sourceList: List<AdResult>, onItemSelectListener: OnItemSelectListener) {
        adResults.clear()
        adResults.addAll(sourceList)
        // Same cap as the horizontal widget: the first 15 items are copied, because subList is
        // only a view.
        if (adResults.size > 15) {
            val list: List<AdResult> = adResults.subList(0, 15)
            this.adResults = ArrayList(list)
        }
        // No ads hides the whole layout, not just an inner container.
        if (adResults.size == 0) {
            layoutView.visibility = View.GONE
        } else {
            layoutView.visibility = View.VISIBLE
            val adapter = CarBikeAdsHorizontalWidgetAdapter(
                adResults,
                onItemSelectListener,
                recyclerViewAds,
                R.layout.layout_horizontal_ad_item_with_white_fonts
            )
            recyclerViewAds.adapter = adapter
            scrollingIndicatorAds.attachToPager(
                recyclerViewAds,
                ScrollingRecyclerViewIndicatorModule()
            )
        }
    }

    /**
     * Takes a raw View visibility constant such as View.GONE. It overrides whatever visibility
     * renderAds last set.
     */
    fun setVisibility(visibilityValue : Int){
        layoutView.visibility = visibilityValue
    }
}
