/*
 * Pairs a label with a list of used accessory results; JSON keys that match no property are
 * ignored.
 */
package com.melvazo.dto.search

import com.melvazo.dto.UsedAccessorySearchResult
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AccessoryExtraSearchResults {
    var label: String? = null
    var results: List<UsedAccessorySearchResult>? = null

}
