/*
 * Supplies an offers bottom sheet with its offer list and maximum offer, either of which may be
 * null.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.dto.search.OfferDto

interface AdOffersBottomSheetParameters  {
    fun getOffers(): List<OfferDto>?
    fun getMaxOffer() : Int?
}
