/*
 * Holds three nullable flags for the generation a page shows: upcoming, latest or old.
 */
package com.melvazo.dto.newcar

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PageTypeDTO {
    /**
     * Null means the key was absent, which is kept apart from an explicit false.
     */
    @JsonProperty("upcoming_generation")
    val upcomingGeneration: Boolean? = null
    @JsonProperty("latest_generation")
    val latestGeneration: Boolean? = null
    @JsonProperty("old_generation")
    val oldGeneration: Boolean? = null
}
