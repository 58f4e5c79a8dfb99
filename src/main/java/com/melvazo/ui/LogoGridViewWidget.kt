/*
 * Fills a container view with a paged grid of logos, with its data supplied by the builder. All
 * the work happens once, at construction: the container is made visible, a
 * `LogosWidgetContentAdapter` built from the builder feeds the `ViewPager`, the scrolling
 * indicator is bound to that pager, and the builder's title is set. The object offers no methods
 * after that.
 */
package com.melvazo.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melvazo.R
import com.melvazo.adapters.homescreen.LogosWidgetContentAdapter
import com.melvazo.builder.homescreen.browsemore.LogoGridViewWidgetBuilder
import com.melvazo.modules.ScrollingViewPagerIndicatorModule
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 *      A Grid View Widget for displaying GridViews for Logos
 *      [logoGridViewWidgetBuilder]=the instance of builder that implements providing data
 */
class LogoGridViewWidget constructor(logoGridViewWidgetBuilder:LogoGridViewWidgetBuilder) {

    private val viewPager: ViewPager
    private val scrollingIndicator: ScrollingPagerIndicator


    init {
        val containerView = logoGridViewWidgetBuilder.containerView
        // The container is revealed before binding, so it is visible even if the builder's data
        // yields no pages.
        containerView.setVisibility(View.VISIBLE)
        viewPager = containerView.findViewById(R.id.view_pager_logo_gridview)
        scrollingIndicator = containerView.findViewById(R.id.scrolling_indicator_logo_gridview)
        var context = containerView.getContext()
        // The adapter receives the whole builder and reads its data from it.
        viewPager.adapter = LogosWidgetContentAdapter(context!!, logoGridViewWidgetBuilder)
        // The indicator is attached after the adapter is set, since it reads the page count from
        // the pager's adapter.
        scrollingIndicator.attachToPager(viewPager, ScrollingViewPagerIndicatorModule())
        var title: TextView= containerView.findViewById(R.id.tv_logo_gridview_title)
        title.text = logoGridViewWidgetBuilder.title
    }

}
