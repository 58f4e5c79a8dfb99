/*
 * Pairs a label with a list of used car records; JSON keys that match no property are ignored.
 */
package com.melvazo.dto.search

import com.melvazo.dto.UsedCarSearchRecord
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CarExtraSearchResults {
    var label: String? = null
    var results: List<UsedCarSearchRecord>? = null

}
