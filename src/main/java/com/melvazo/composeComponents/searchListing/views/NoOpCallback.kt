/*
 * Shared singleton callback that does nothing, for places needing a () -> Unit.
 */
package com.melvazo.composeComponents.searchListing.views

internal object NoOpCallback : () -> Unit {

	override fun invoke() = Unit
}
