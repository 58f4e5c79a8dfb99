package com.melvazo.composeComponents.general

import androidx.compose.runtime.Composable
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.dto.search.OfferPriceAndColor

/**
 * Preview data for PlaceOfferDialog; the dialog callbacks do nothing.
 */
val PlaceOfferDialogDemo = @Composable {
    val data = AuctionInfo()

    // One price object is shared by all three offer fields
    val offerPrice = OfferPriceAndColor()
    offerPrice.price = 125000

    // Mutating offerPrice later changes all three fields together.
    data.startingPrice = offerPrice
    data.ownersOffer = offerPrice
    data.highestOffer = offerPrice

    PlaceOfferDialog(data, {}) {}
}
