/*
 * Sample auction sheet screen that hands its toolbar base class a title from string resources, a
 * layout resource and a fixed analytics name; onCreate and resumeState add nothing beyond that.
 */
package com.melvazo

import android.os.Bundle
import com.melvazo.activities.base.BaseActivityWithToolbar

class AuctionSheetSample : BaseActivityWithToolbar() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getScreenTitle(): String {
        return resources.getString(R.string.Sample_Auction_sheet)
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_auction_sheet_sample
    }

    override fun resumeState() {

    }

    override fun getScreenNameForAnalytics(): String {
        return "AuctionSheetSample"
    }
}
