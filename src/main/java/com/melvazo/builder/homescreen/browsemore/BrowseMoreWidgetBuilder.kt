/*
 * Groups browse-more tabs in a java.util.HashMap keyed by String, together with the widget title
 * and event labels.
 */
package com.melvazo.builder.homescreen.browsemore

import java.util.HashMap

data class BrowseMoreWidgetBuilder(
    var browseMoreTabsData: HashMap<String, BrowseMoreTabBuilder>,
    var widgetTitle: String,
    var gaEventAction: String,
    var firbaseEventCategory: String
)
