/*
 * Maps a list index to a key computed from both the index and the item at that index.
 */
package com.melvazo.activities.myBookings.views

private class MyBookingCardLayoutKey(
    private val key: (index: Int, type: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
