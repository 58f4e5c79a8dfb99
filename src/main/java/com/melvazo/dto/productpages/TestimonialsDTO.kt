/*
 * Jackson maps a JSON object's "testimonials" field into this item, ignoring any other fields.
 */
package com.melvazo.dto.productpages

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TestimonialsDTO(
    @JsonProperty("testimonials")
    var testimonials: Testimonials
):PwItem()
