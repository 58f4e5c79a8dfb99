/*
 * Top-level browse-more container that splits links by vertical into cars, bikes and accessories,
 * each an optional nested group.
 */
package com.melvazo.dto.homescreen.api.browsemore

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BrowseMore: PwItemBase() {
    var cars: CarsBrowseMore? = null
    var bikes: BikesBrowseMore? = null
    var accessories: AccessoriesBrowseMore? = null
}
