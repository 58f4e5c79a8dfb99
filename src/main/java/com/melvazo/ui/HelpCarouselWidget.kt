package com.melvazo.ui

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.melvazo.R
import com.melvazo.adapters.HelpCarouselViewPagerAdapter
import com.melvazo.dto.HelpCarouselItem
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 *      A Carousal Widget for displaying Help Modules
 *      [context]=the context to use, e.g. an Activity
 *      [view]=the view for Carousal to be placed in
 */
class HelpCarouselWidget constructor(var context: Context, var view: View, var items: List<HelpCarouselItem>) {

    private lateinit var viewPager: ViewPager

    /**
     * The layout passed in as view must contain both helpCarouselViewPager and scrollingIndicator;
     * the cast throws if the first is missing or is not a ViewPager.
     */
    init {
        val helpCarouselViewPager = view.findViewById<View>(R.id.helpCarouselViewPager)
        viewPager = helpCarouselViewPager as ViewPager
        val helpCarouselAdapter = HelpCarouselViewPagerAdapter(context!!, items)
        // The indicator is attached after the adapter is set, so it reads the page count from a
        // pager that already has content.
        viewPager.adapter = helpCarouselAdapter
        val scrollingIndicator = view.findViewById<ScrollingPagerIndicator>(R.id.scrollingIndicator)
        scrollingIndicator.attachToPager(viewPager)
    }

}
