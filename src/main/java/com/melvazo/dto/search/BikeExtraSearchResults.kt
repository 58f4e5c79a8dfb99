/*
 * Pairs a label with a list of used bike records; JSON keys that match no property are ignored.
 */
package com.melvazo.dto.search

import com.melvazo.dto.UsedBikeSearchRecord
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BikeExtraSearchResults {
    var label: String? = null
    var results: List<UsedBikeSearchRecord>? = null

}
