/*
 * Groups bike browse-more links into five BrowseMoreDetails lists, by body type and category,
 * manufacturer, city, model and engine capacity, and unknown JSON keys are ignored.
 */
package com.melvazo.dto.homescreen.api.browsemore

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BikesBrowseMore: PwItemBase() {
    var byBodyTypesAndCategories: List<BrowseMoreDetails>? = null
    var byManufacturers: List<BrowseMoreDetails>? = null
    var byCities: List<BrowseMoreDetails>? = null
    var byModels: List<BrowseMoreDetails>? = null
    var byEngineCapacities: List<BrowseMoreDetails>? = null
}
