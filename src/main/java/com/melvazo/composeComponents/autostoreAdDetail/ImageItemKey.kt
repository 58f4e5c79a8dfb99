/*
 * Turns an index into a list key by passing the index and its element to the key function.
 */
package com.melvazo.composeComponents.autostoreAdDetail

internal class ImageItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
