/*
 * Holds ad results with a total count and a view-all flag.
 */
package com.melvazo.dto.search

import com.melvazo.core.data.PwItem
import com.melvazo.dto.productpages.AdResultThinVersionDTO

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SifmAdsDTO : PwItem() {

    /**
     * Without JsonProperty, these JSON keys must match the property names.
     */
    var sellItForMeCars: List<AdResultThinVersionDTO>? = null
    var totalCount: Int? = null
    var showViewAll: Boolean? = false

}
