/*
 * Maps one detailed car version with its id, description and two flags, using Jackson names only.
 */
package com.melvazo.dto.newcar

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarVersionDetailedDTO() {


    /**
     * Only Jackson annotations are declared here, so under Gson the Kotlin field names would be
     * used as keys.
     */
    @JsonProperty("id")
    val id: Int? =null

    @JsonProperty("description")
    val description:String? =null

    /**
     * This flag starts as false rather than null.
     */
    @JsonProperty("is_active")
    val isActive:Boolean? =false

    @JsonProperty("is_imported")
    val isImported: Boolean? = isActive
}
