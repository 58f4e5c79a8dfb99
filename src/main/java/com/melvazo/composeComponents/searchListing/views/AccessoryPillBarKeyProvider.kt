/*
 * Turns an index-and-item key function into an index-only key lookup over the stored list.
 */
package com.melvazo.composeComponents.searchListing.views

class AccessoryPillBarKeyProvider(private val key: Function2<Int,Any?,Any>, private val items: List<Any?>): Function1<Int,Any>{
    override fun invoke(it: Int): Any = key.invoke(it, items[it])
}
