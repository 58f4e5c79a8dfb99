/*
 * Turns a key function of index and item into a key lambda of index only; an out-of-range index
 * throws.
 */
package com.melvazo.composeActivities.savedListing

import com.melvazo.dto.SavedSearchDTO

/** Key selector for saved‑search list items. */
class SearchItemKeyLambda(
    private val key: (Int, SavedSearchDTO) -> Any,
    private val items: List<SavedSearchDTO>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
