/*
 * Holds an event's title and two date strings, each bound by Jackson to a snake_case JSON key.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class Event {
    @JsonProperty("title")
    val title: String? = null

    @JsonProperty("event_date")
    val eventDate: String? = null

    @JsonProperty("registration_start_date")
    val registrationStartDate: String? = null
}
