/*
 * Sets up an auto-scrolling banner pager entirely in init, so constructing the object is the whole
 * setup. The builder's containerView and itemsList must be assigned first. The container is made
 * visible. The pager gets an adapter over the builder's items. A scrolling indicator is attached,
 * and auto-scroll starts.
 */
package com.melvazo.widgets.bannerpager

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.R
import com.melvazo.modules.ScrollingViewPagerIndicatorModule
import com.melvazo.widgets.AutoScrollViewPager
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

@StabilityInferred(parameters = 0)
class PromotionalBannerWidget(promotionalBannerWidgetBuilder: PromotionalBannerWidgetBuilder) {


    private val delay = 3000 // 3 seconds
    private val viewPager: AutoScrollViewPager
    private val scrollingIndicator: ScrollingPagerIndicator

    init {
        promotionalBannerWidgetBuilder.containerView.visibility = View.VISIBLE
        viewPager = promotionalBannerWidgetBuilder.containerView.findViewById(R.id.promotional_banner_container_view_pager)
        scrollingIndicator = promotionalBannerWidgetBuilder.containerView.findViewById(R.id.promotional_banner_scrolling_indicator)
        val context: Context = promotionalBannerWidgetBuilder.containerView.getContext()
        viewPager.setAdapter(PromotionalBannerContentAdapter(context, promotionalBannerWidgetBuilder))
        scrollingIndicator.attachToPager(viewPager, ScrollingViewPagerIndicatorModule())
        // Scrolling starts only after the adapter and indicator are attached.
        viewPager.startAutoScroll(delay)
    }

}
