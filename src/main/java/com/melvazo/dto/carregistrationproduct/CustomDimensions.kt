/*
 * Gson reads and writes these seven properties under the snake_case keys in each @SerializedName,
 * including newsletter_subsriber spelled as shown. The strings start null and the Boolean starts
 * false.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName

class CustomDimensions {
    @SerializedName("car_listings")
    var carListings: String? = null

    @SerializedName("bike_listings")
    var bikeListings: String? = null

    @SerializedName("parts_listings")
    var partsListings: String? = null

    @SerializedName("user_type")
    var userType: String? = null

    @SerializedName("private_rides")
    var privateRides: String? = null

    @SerializedName("public_rides")
    var publicRides: String? = null

    @SerializedName("newsletter_subsriber")
    var newsletterSubsriber: Boolean? = false
}
