/*
 * Describes one browse-more link through its display text, logo, slug, target URL and tooltip, all
 * nullable strings filled from the JSON.
 */
package com.melvazo.dto.homescreen.api.browsemore

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BrowseMoreDetails: PwItemBase() {
    var logo: String? = null
    var slug: String? = null
    var title: String? = null
    var url: String? = null
    var tooltip: String? = null
    var link_text: String? = null
}
