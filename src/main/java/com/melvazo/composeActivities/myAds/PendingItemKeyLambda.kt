/*
 * Turns an index into a key by applying key to the item at that position in items.
 */
package com.melvazo.composeActivities.myAds

class PendingItemKeyLambda constructor(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
