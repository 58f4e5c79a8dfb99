/*
 * Turns a list position into a key by applying the key function to that item.
 */
package com.melvazo.composeComponents.searchListing.views

private class ItemKeyLookup(
	private val key: (Any) -> Any,
	private val items: List<Any>
) : (Int) -> Any {

	/**
	 * An index outside the bounds of items throws IndexOutOfBoundsException.
	 */
	override fun invoke(index: Int): Any = key(items[index])
}
