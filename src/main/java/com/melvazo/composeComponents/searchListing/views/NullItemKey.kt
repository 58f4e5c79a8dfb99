/*
 * Key function that ignores its item and returns null for every input.
 */
package com.melvazo.composeComponents.searchListing.views

private object NullItemKey : (Any) -> Nothing? {

	override fun invoke(item: Any): Nothing? = null
}
