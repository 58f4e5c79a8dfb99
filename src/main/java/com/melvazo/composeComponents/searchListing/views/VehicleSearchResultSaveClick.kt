/*
 * Forwards every invocation to the save callback it wraps.
 */
package com.melvazo.composeComponents.searchListing.views

internal class VehicleSearchResultSaveClick(
    private val onSaveClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSaveClick.invoke()
    }
}
