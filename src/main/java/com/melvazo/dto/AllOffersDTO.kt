/*
 * Wraps a list of used-car search records with a result count.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AllOffersDTO : PwItem() {
    @SerializedName("results")
    var results: List<UsedCarSearchRecord>? = null

    /**
     * Nullable, but starts at 0, so a missing key reads as 0 rather than null.
     */
    @SerializedName("result_count")
    var resultCount: Int? = 0
}
