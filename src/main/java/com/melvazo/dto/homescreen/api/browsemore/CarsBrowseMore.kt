/*
 * Groups car browse-more links into six BrowseMoreDetails lists, by manufacturer, model, city,
 * category, body type and budget, and any list the JSON omits stays null.
 */
package com.melvazo.dto.homescreen.api.browsemore

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CarsBrowseMore: PwItemBase() {
    var byManufacturers: List<BrowseMoreDetails>? = null
    var byModels: List<BrowseMoreDetails>? = null
    var byCities: List<BrowseMoreDetails>? = null
    var byCategories: List<BrowseMoreDetails>? = null
    var byBodyTypes: List<BrowseMoreDetails>? = null
    var byBudget: List<BrowseMoreDetails>? = null
}
