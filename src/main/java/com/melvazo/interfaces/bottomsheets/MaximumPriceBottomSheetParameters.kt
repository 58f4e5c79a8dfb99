/*
 * Gives a maximum-price bottom sheet an IOBoundry for offer price changes, a click listener built
 * from the previous offer, and a tracking category.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View
import com.melvazo.businessbounderies.IOBoundry

interface MaximumPriceBottomSheetParameters {
    fun getOfferPriceChangeListener() : IOBoundry?
    fun getPlacedOfferClickListener(previousOffer: String?) : View.OnClickListener?
    fun getCategoryToTrackEvent(): String?
}
