package com.melvazo.composeActivities.savedListing

/**
 * Item key provider for a lazy list: maps an index to the key computed by [key]
 * from that index and the item at the same position in [items].
 */
internal class SavedAdsItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Index must be within items; an out-of-range index throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
