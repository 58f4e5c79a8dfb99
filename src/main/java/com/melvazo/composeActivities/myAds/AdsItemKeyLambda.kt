/*
 * Derives an item key from an index by applying key to items[p1].
 */
package com.melvazo.composeActivities.myAds

class AdsItemKeyLambda(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
