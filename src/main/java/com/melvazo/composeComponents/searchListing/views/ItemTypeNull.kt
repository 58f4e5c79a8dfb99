/*
 * Returns null as the content type for every index; an out-of-range index still throws from
 * items[index] before null is returned.
 */
package com.melvazo.composeComponents.searchListing.views

internal class ItemTypeNull(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return null.also { items[index] }
    }
}
