/*
 * Adapts a content-type function over items so that it is called with an index.
 */
package com.melvazo.composeComponents.searchListing.views

private class AccessoryPillItemsContentType2(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
