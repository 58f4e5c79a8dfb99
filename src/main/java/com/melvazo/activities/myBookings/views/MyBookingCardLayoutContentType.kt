package com.melvazo.activities.myBookings.views

private class MyBookingCardLayoutContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    // Lead items have no content type
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, although the item is ignored.
        items[index]
        return null
    }
}
