/*
 * Carries a list of saved-search ids, null until set.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class DeleteSavedSearchDTO {

    @JsonProperty("ids")
    var ids: List<Int>? = null
}
