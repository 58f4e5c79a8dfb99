/*
 * Content for the auction-sheet product page: a heading, a how-it-works section, testimonials and
 * a list of entries under why_pw_auction_sheet, all nullable.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import com.melvazo.dto.carregistrationproduct.DataCarRegistration
import com.melvazo.dto.carregistrationproduct.HowItWorks
import com.melvazo.dto.productpages.Testimonials
import java.util.ArrayList

class AuctionSheetProductPageDTO : PwItem() {
    @SerializedName("h1")
    var h1: String? = null

    /**
     * This HowItWorks comes from the carregistrationproduct package, not the productpages one.
     */
    @SerializedName("how_it_works")
    var howItWorks: HowItWorks? = null

    @SerializedName("testimonials")
    var testimonials: Testimonials? = null

    @SerializedName("why_pw_auction_sheet")
    var whyAuctionSheet: ArrayList<DataCarRegistration>? = null
}
