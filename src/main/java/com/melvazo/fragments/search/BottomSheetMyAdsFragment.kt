/*
 * Shows a rounded bottom sheet of actions for one of the user's own ads. The ad, the IOBoundry and
 * the tag come in through the secondary constructor. onCreateView dismisses the sheet if any of
 * them is missing. Otherwise setUiComponenets builds a map from list positions to options based on
 * the ad's status, and hands it, together with the same three values, to BottomSheetMyAdsAdapter.
 */
package com.melvazo.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.adapters.search.BottomSheetMyAdsAdapter
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.enums.ADStatus
import com.melvazo.utils.SearchActivitiesUtil

/**
 * Used to display different options available on car listing item in my ads view.
 */
class BottomSheetMyAdsFragment() : RoundedBottomSheetFragment() {

    /**
     * Only this constructor fills the three fields. An instance built through the no-argument
     * constructor, as the framework does when it recreates a fragment, has them null.
     */
    constructor(adDetail: AdResult, ioBoundry: IOBoundry, tag: Int) : this() {
        this.adDetail = adDetail
        this.ioBoundry = ioBoundry
        this.tag = tag
    }

    private var adDetail: AdResult? = null
    private var ioBoundry: IOBoundry? = null
    private var tag: Int? = null

    private var itemView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_bottom_sheet_dialog_my_ads, container, false)
        itemView = view
        if (adDetail == null || ioBoundry == null || tag == null) {
            dismiss()

        } else {
            setUiComponenets(view)

        }
        return itemView
    }


    /**
     * Assumes onCreateView has already checked that adDetail, ioBoundry and tag are non-null,
     * since each is read with !!. The map keys are list positions, and each Triple holds an icon,
     * a label and a number passed on to the adapter.
     */
    fun setUiComponenets(itemView: View?) {

        val rvBottomSheetMyAds = itemView?.findViewById<RecyclerView>(R.id.rvBottomSheetMyAds)
        var itemsMap = HashMap<Int, Triple<Int, String, Int>>()
        val status = ADStatus.convertIntToADStatus(adDetail!!.status)
        // A null status leaves the map empty, so the list shows no options.
        if (status != null) {
            // Update
            itemsMap.put(
                0, Triple(
                    R.drawable.ic_edit_grey,
                    getString(R.string.lbl_edit),
                    0
                )
            )

            // Position of the next option, after the remove option when it is shown
            var nextPosition = 1
            if (status != ADStatus.CLOSED && status != ADStatus.DELETED) {
                // Remove
                itemsMap.put(
                    1, Triple(
                        R.drawable.ic_remove_grey,
                        getString(R.string.lbl_remove),
                        3
                    )
                )
                nextPosition = 2
            }

            // The casts are reached only after isCarAd passes, because && stops at the first false
            // check. For an active imported car without a verified auction sheet, the map becomes
            // edit at 0, remove at 1 and auction sheet at 2. A closed ad gets only edit at 0.
            if (status == ADStatus.ACTIVE && SearchActivitiesUtil.isCarAd(adDetail) && (adDetail as UsedCarSearchRecord).isCarImported && !(adDetail as UsedCarSearchRecord).isAuctionSheetVerified) {
                // Attach auction sheet
                itemsMap.put(
                    nextPosition, Triple(
                        R.drawable.ic_auction_sheet_svg_listing_item,
                        getString(R.string.attach_auction_sheet),
                        6
                    )
                )
            }
        }

        rvBottomSheetMyAds?.layoutManager = LinearLayoutManager(context)
        rvBottomSheetMyAds?.adapter =
            BottomSheetMyAdsAdapter(itemsMap, this, adDetail!!, ioBoundry!!, tag!!)
    }


}
