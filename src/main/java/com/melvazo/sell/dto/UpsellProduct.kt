/*
 * Describes one purchasable upsell product parsed from JSON: credit counts, several price fields
 * and flags. It is Serializable and can nest another product through bundleWith.
 */
package com.melvazo.sell.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class UpsellProduct : Serializable {
    var id: Int? = 0
    var name: String? = null
    var description: String? = null
    var slug: String? = null
    var childName: String? = null
    var featureCarCount: Int? = 0
    var normalCarCount: Int? = 0
    var featureBikeCount: Int? = 0
    var featureAccessoryCount: Int? = 0
    var bumpAdCredits: Int? = 0
    var price: Int? = 0
    var defaultExpiryDuration: Int? = 0
    var actualPrice: Int? = 0
    var discountedPrice: Int? = 0
    /**
     * Unlike the other prices, defaults to null, so a missing value is distinguishable from zero.
     */
    var originalPrice: Int? = null

    /**
     * The JSON key differs from the Kotlin name, and the value arrives as a string, not a number.
     */
    @JsonProperty("discountedPercentage")
    var discountPercentage: String? = null

    @JsonProperty("bundleWith")
    var bundleWith: UpsellProduct? = null

    @JsonProperty("isRecommended")
    var isRecommended: Boolean = false

    /**
     * Backticks let the Kotlin keyword package serve as a property name.
     */
    @JsonProperty("package")
    var `package`: Boolean = false

    @JsonProperty("canUseFreeNormalCarCredits")
    var canUseFreeNormalCarCredits: Boolean = false
}
