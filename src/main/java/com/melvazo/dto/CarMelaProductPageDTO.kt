/*
 * Content for a car-mela product page: heading, description, charges, banner image, registration,
 * how-it-works, upcoming events and testimonials. Every property is nullable with a private
 * setter, so code outside the class can only read them.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import com.melvazo.dto.productpages.HowItWorks
import com.melvazo.dto.productpages.Testimonials
import org.codehaus.jackson.annotate.JsonProperty

class CarMelaProductPageDTO : PwItem() {

    @JsonProperty("h1")
    var h1: String? = null
        private set

    @JsonProperty("description")
    var description: String? = null
        private set

    /**
     * Wraps the list of Charges price entries.
     */
    @JsonProperty("car_mela_charges")
    var carMelaCharges: CarMelaCharges? = null
        private set

    @JsonProperty("banner_image")
    var bannerImage: String? = null
        private set

    @JsonProperty("registration")
    var registration: Registration? = null
        private set

    /**
     * Uses the productpages HowItWorks type, not the carregistrationproduct one.
     */
    @JsonProperty("how_it_works")
    var howItWorks: HowItWorks? = null
        private set

    @JsonProperty("upcoming_events")
    var upcomingEvents: UpcomingEvents? = null
        private set

    @JsonProperty("testimonials")
    var testimonials: Testimonials? = null
        private set
}
