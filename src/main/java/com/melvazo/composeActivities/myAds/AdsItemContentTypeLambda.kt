/*
 * Supplies a lazy-list content type for an index by applying contentType to the item at that
 * position.
 */
package com.melvazo.composeActivities.myAds

class AdsItemContentTypeLambda constructor( private val contentType: (Any?) -> Any?,
                                                           private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie in 0 until items.size, or the list lookup throws.
     */
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
