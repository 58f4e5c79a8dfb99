/*
 * Opens used car listings for the related ads' browse-more link when invoked, tagging the
 * navigation with the related-ads view-all event value, so the destination reflects the response
 * current at tap time.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.runtime.State

import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

internal class RelatedAdsViewAllAction(
    private val context: NewCarsActivity,
    private val uiNewCarStateDelegate: State<HorizontalTabNewModelDetailState>
) : Function0<Unit> {
    override fun invoke() {
        // The URL is null when the response, holder or browse-more entry is missing, and it is
        // passed on unchanged.
        NavigationMediator.navigateToUsedCars(
            context,
            horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.relatedAdsHolder?.browseMore?.url,
            EventParamValues.NewCarRelatedAdsWidgetViewAll.toString()
        );
    }
}
