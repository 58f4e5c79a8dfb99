/*
 * Groups accessory browse-more links into four BrowseMoreDetails lists, by manufacturer, brand,
 * model and category, and each list stays null when the JSON omits it.
 */
package com.melvazo.dto.homescreen.api.browsemore

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AccessoriesBrowseMore: PwItemBase() {
    var byManufacturers: List<BrowseMoreDetails>? = null
    var byBrands: List<BrowseMoreDetails>? = null
    var byModels: List<BrowseMoreDetails>? = null
    var byCategories: List<BrowseMoreDetails>? = null
}
