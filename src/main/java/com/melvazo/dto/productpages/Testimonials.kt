/*
 * A testimonials section with an h2 heading and a data list that defaults to an empty ArrayList,
 * so it is never null.
 */
package com.melvazo.dto.productpages

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Testimonials(
    @JsonProperty("h2")
    var h2: String?,
    @JsonProperty("data")
    var data: ArrayList<TestimonialsData> = ArrayList()
) : PwItem() {

}
