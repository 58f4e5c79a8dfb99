/*
 * One testimonial entry mapped from JSON, with unknown keys skipped. Every property defaults to
 * null, which gives the class a no-argument constructor; rating is kept as a String, not a number.
 */
package com.melvazo.dto.productpages

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TestimonialsData(
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("rating")
    var rating: String? = null,
    @JsonProperty("location")
    var location: String? = null,
    @JsonProperty("feedback")
    var feedback: String? = null,
    @JsonProperty("picture")
    var picture: String? = null,
    @JsonProperty("video_url")
    var video_url: String? = null
) : PwItemBase() {}
