/*
 * Turns a key function that takes an index and an item into an index-only lookup by reading the
 * item at that index.
 */
package com.melvazo.composeComponents.searchListing.views

internal class ItemKeyMapper(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
