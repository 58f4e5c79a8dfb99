/*
 * Forwards every invocation to the card-click callback it wraps.
 */
package com.melvazo.composeComponents.searchListing.views

internal class VehicleSearchResultCardClick(val onCardClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCardClick.invoke()
    }
}
