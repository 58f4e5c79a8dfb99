package com.melvazo.core.analytics

/**
 * Screen positions tagged on analytics events; toString() returns the sent string (value).
 */
enum class EventScreenPositions(var value: String) {
    TopBar("TopBar"),
    SearchListingWidget("SearchListing-Widget"),
    Gallery("Gallery");

    override fun toString(): String {
        return value
    }
}
