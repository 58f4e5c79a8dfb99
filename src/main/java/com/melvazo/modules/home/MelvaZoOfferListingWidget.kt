/*
 * Shows auction ad offers in a horizontal scrolling list with a page indicator. The constructor
 * binds the views, sets the fixed title, and points View all at a fixed auctioned used-car search.
 * Each call to renderAuctionAds converts the incoming DTOs into UsedCarSearchRecord objects, keeps
 * at most the first 15, and installs a new adapter over them. The section is made visible only
 * when at least one record remains.
 */
package com.melvazo.modules.home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.homescreen.MelvaZoOffersListingAdapter
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class MelvaZoOfferListingWidget(
    var rootView: View,
    context: Context
) {

    private var tvTitle: TextView
    private var tvViewAll: TextView
    private var recyclerViewOfferListing: RecyclerView
    var adResults: ArrayList<UsedCarSearchRecord> = ArrayList()
    private var scrollingIndicatorFeaturedAds: ScrollingPagerIndicator
    /**
     * Given to the adapter, while the layout manager and the View all navigation use rootView's
     * own context.
     */
    private val mContext: Context

    init {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvTitle.setText(R.string.melvazo_offer_listing_label)
        tvViewAll = rootView.findViewById(R.id.tvViewAll)
        recyclerViewOfferListing = rootView.findViewById(R.id.rvItems)
        scrollingIndicatorFeaturedAds = rootView.findViewById(R.id.scrollingIndicator)
        recyclerViewOfferListing.layoutManager =
            LinearLayoutManager(
                rootView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        recyclerViewOfferListing.setHasFixedSize(true)
        recyclerViewOfferListing.isFocusable = false

        tvViewAll.setOnClickListener {
            NavigationMediator.navigateToAllDealerAds(
                rootView.context,
                "/used-cars/search/-/auctioned_1/",
                EventParamValues.MelvaZoOfferListingsViewAll.toString()
            )
        }
        mContext = context
    }


    fun renderAuctionAds(sourceList: List<AdResultThinVersionDTO>, onItemSelectListener: OnItemSelectListener) {
        // Clears the old results so that repeated calls replace the earlier records instead of
        // appending to them.
        adResults.clear()
        for (sourceRecord in sourceList) {
            val model = UsedCarSearchRecord(sourceRecord)
            adResults.add(model)
        }

        // Show at most 15 offers
        if (adResults.size > 15) {
            // Copies into a new list rather than keeping a subList view: 20 records keep indices 0
            // to 14.
            adResults = ArrayList(adResults.subList(0, 15))
        }

        // With no records, no adapter is installed and the visibility is left as it was.
        if (adResults.isNotEmpty()) {
            val adapter = MelvaZoOffersListingAdapter(adResults, onItemSelectListener, recyclerViewOfferListing, mContext)
            recyclerViewOfferListing.adapter = adapter
            // Attached after the adapter is set, so the indicator counts the list that has just
            // been installed.
            scrollingIndicatorFeaturedAds.attachToPager(recyclerViewOfferListing, ScrollingRecyclerViewIndicatorModule())
            rootView.visibility = View.VISIBLE
        }
    }
}
