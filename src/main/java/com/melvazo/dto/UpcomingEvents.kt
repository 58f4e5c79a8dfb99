/*
 * Holds an h2 string and an Event list that outside code can only read.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class UpcomingEvents {

    @JsonProperty("h2")
    var h2: String? = null
        private set

    @JsonProperty("data")
    var data: List<Event>? = null
        private set
}
