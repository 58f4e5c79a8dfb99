/*
 * Names where on a screen an event fired; each constant prints its value, so SearchListingWidget
 * gives SearchListing-Widget.
 */
package com.melvazo.analytics.AnalyticsLiterals

enum class EventScreenPositions(var value: String) {
    //Event Screen Positions
    BottomBar("BottomBar"),
    TopBar("TopBar"),
    SearchListingWidget("SearchListing-Widget"),
    Gallery("Gallery"),
    ;

    override fun toString(): String {
        return value
    }
}
