/*
 * Describes one browse-more tab: its name and items, shown by default as 8 items per page across 4
 * columns.
 */
package com.melvazo.builder.homescreen.browsemore

import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails

data class BrowseMoreTabBuilder(
    var tabName: String,
    var itemsList: List<BrowseMoreDetails>,
    var itemsCountOnPage: Int = 8,
    var showLabelOnly: Boolean = false,
    var numberOfColumns: Int = 4
)
