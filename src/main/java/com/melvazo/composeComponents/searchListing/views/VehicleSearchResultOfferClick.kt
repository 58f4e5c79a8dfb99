/*
 * Forwards every invocation to the offer-button callback it wraps.
 */
package com.melvazo.composeComponents.searchListing.views

internal class VehicleSearchResultOfferClick(private val onOfferBtnClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onOfferBtnClick.invoke()
    }
}
