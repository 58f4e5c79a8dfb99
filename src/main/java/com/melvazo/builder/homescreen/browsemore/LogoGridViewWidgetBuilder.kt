/*
 * Settings for a logo grid widget. Each lateinit property throws if it is read before it is
 * assigned, while both Boolean flags default to false.
 */
package com.melvazo.builder.homescreen.browsemore

import android.view.View
import com.melvazo.dto.LogoGridItemDTO

class LogoGridViewWidgetBuilder {
    lateinit var title: String
    var showTitle: Boolean = false
    lateinit var itemsList: List<LogoGridItemDTO>
    lateinit var containerView: View
    var showFeatured: Boolean = false
    lateinit var onClickListener: View.OnClickListener
}
