package com.melvazo.composeComponents.searchListing.views

/**
 * Shared callback that does nothing, for places that need a handler.
 */
private object NoOpCallback : () -> Unit {

	override fun invoke() = Unit
}
