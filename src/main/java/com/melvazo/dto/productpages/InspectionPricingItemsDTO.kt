/*
 * A plain mutable holder for one inspection pricing card, with no JSON mapping. The init block
 * copies each constructor argument into the matching property.
 */
package com.melvazo.dto.productpages

class InspectionPricingItemsDTO(imageRes: Int, heading: String, description1: String, description2: String, description3: String, price: String) {
    /**
     * Starts at 0, but init always overwrites it.
     */
    var imageRes = 0
    var heading: String
    var description1: String
    var description2: String
    var description3: String
    var price: String

    init {
        this.imageRes = imageRes
        this.heading = heading
        this.description1 = description1
        this.description2 = description2
        this.description3 = description3
        this.price = price
    }
}
