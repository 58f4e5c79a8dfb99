/*
 * Groups listing, ride and user-type text with a subscriber flag, defaulting to empty text or
 * false.
 */
package com.melvazo.dto.carfinance

data class CustomDimensions(
    var bike_listings: String? = "",
    var car_listings: String? = "",
    var newsletter_subsriber: Boolean? = false,
    var parts_listings: String? = "",
    var private_rides: String? = "",
    var public_rides: String? = "",
    var user_type: String? = "")
