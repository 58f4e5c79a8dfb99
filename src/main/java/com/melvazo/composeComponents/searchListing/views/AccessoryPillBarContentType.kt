package com.melvazo.composeComponents.searchListing.views

class AccessoryPillBarContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        // The element is only looked up; no content type is provided
        items[it]
        // Every index gets null, so all pills share one content type.
        return null
    }
}
