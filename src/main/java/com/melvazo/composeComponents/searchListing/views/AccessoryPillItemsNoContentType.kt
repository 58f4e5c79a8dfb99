package com.melvazo.composeComponents.searchListing.views

// Default content type: every item gets the same (null) type.
private object AccessoryPillItemsNoContentType : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item puts all items in one reuse pool.
     */
    override fun invoke(item: Any?): Nothing? = null
}
