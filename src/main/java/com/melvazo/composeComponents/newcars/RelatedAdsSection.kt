/*
 * Renders the related used-car ads section of a new car model detail screen as one lazy list item.
 * It reads the ads from the current response and formats each one into a detail-type entry with a
 * price line, city, and a year, mileage and engine line. The entries go to a horizontal list
 * widget with a carousel. Its view-all action opens used car listings through the browse-more
 * link. Replaceable groups keep the composer's slot layout stable while the loop runs a composable
 * call under a condition.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.melvazo.R
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.components.general.HorizontalWidgetType
import com.melvazo.utils.Util

/**
 * The activity is needed both for currency and price formatting and for the view-all navigation.
 */
internal class RelatedAdsSection(
    private val uiNewCarStateDelegate: State<UiState<ResponseHolder<NewCarModelDetail>?>>,
    private val context: NewCarsActivity
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer2: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51 != 16 || !composer2.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -886966765,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.newcars.HorizontalTabNewModelDetail.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HorizontalTabNewModelDetail.kt:740)"
                );
            }
            // A missing response, holder or ad list gives null, which skips the section.
            val ads =
                horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.relatedAdsHolder?.ads
            if (!ads.isNullOrEmpty()) {
                val list = mutableListOf<HorizontalListViewDataItem>()
                // Wraps the loop, because the number of ads, and so the number of inner groups,
                // can change between passes.
                composer2.startReplaceableGroup(298773133)
                horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.relatedAdsHolder?.ads!!
                    .forEach {
                        val context = context
                        // A null price is formatted as 0, so the text is always built first and
                        // may be replaced below.
                        var subtitle1 = "${Util.getCurrency(context)} ${
                            Util.getPriceInLacsOrProperlyFormatted(it.price ?: 0, context)
                        }"
                        // Opens a group around the conditional stringResource call, so its slot
                        // exists only in passes where the branch runs, without shifting the slots
                        // that follow.
                        composer2.startReplaceableGroup(298773566)
                        // Example: price null or 0 gives the call-for-price string instead of the
                        // currency text built for 0.
                        if ((it.price ?: 0) == 0) {
                            subtitle1 = stringResource(R.string.call_for_price_word_case, composer2, 6)
                        }
                        composer2.endReplaceableGroup()
                        // A null title becomes an empty string; subtitle3 joins model year,
                        // formatted mileage with " km", and engine type using " | ".
                        list.add(
                            HorizontalListViewDataItem(
                                title = it.title.orEmpty(),
                                subtitle1 = subtitle1,
                                medium = it.pictureUrl,
                                subtitle2 = it.city,
                                subtitle3 = "${it.modelYear} | ${
                                    Util.getFormattedPrice(
                                        it.mileage.toString()
                                    )
                                } km | ${it.engineType}",
                                linkAddress = it.urlSlug, type = HorizontalWidgetType.DETAIL,
                            )
                        )
                    }
                composer2.endReplaceableGroup()
                if (list.isNotEmpty()) {
                    // A null heading gives an empty string through orEmpty.
                    HorizontalListViewWidget(
                        horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.relatedAdsHolder?.heading?.toString().orEmpty(),
                        list,
                        hasCarousel = true,
                        action = RelatedAdsViewAllAction(context, uiNewCarStateDelegate),
                        composer = composer2,
                        changed = 448
                    );
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            // Skipping keeps the list that was drawn before.
            composer2.skipToGroupEnd();
        }
    }
}
