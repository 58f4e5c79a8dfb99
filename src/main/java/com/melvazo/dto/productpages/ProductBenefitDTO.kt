/*
 * A benefit card built in code; the description argument is stored as desc, and showLargeImage
 * starts false.
 */
package com.melvazo.dto.productpages

class ProductBenefitDTO(heading: String, description: String, image: Int) {
    var showLargeImage = false
    var heading: String
    var desc: String
    var image = 0

    init {
        this.heading = heading
        desc = description
        this.image = image
    }
}
