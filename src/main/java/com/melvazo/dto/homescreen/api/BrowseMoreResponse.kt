/*
 * Jackson response body for a browse-more request; unknown JSON fields are skipped and browseMore
 * stays null when absent.
 */
package com.melvazo.dto.homescreen.api

import com.melvazo.dto.base.PwItem
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BrowseMoreResponse : PwItem() {
    var browseMore: BrowseMore? = null
}
