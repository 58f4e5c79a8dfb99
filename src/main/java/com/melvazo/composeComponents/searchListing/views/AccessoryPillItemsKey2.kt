/*
 * Adapts a key function over items so that it is called with an index.
 */
package com.melvazo.composeComponents.searchListing.views

private class AccessoryPillItemsKey2(
    val key: (Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
