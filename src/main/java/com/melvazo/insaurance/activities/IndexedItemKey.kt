/*
 * Maps a list index to the key computed from that item.
 */
package com.melvazo.insaurance.activities

class IndexedItemKey(
    val key: (item: Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
