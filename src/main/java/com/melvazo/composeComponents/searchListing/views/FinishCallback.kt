/*
 * Wraps a finish lambda as a callback object that runs it whenever invoked.
 */
package com.melvazo.composeComponents.searchListing.views

internal class FinishCallback(
	private val finish: () -> Unit
) : () -> Unit {

	override fun invoke() {
		finish()
	}
}
