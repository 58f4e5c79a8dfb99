/*
 * Holds a composable lambda that passes NoResultsFound the ic_no_ads drawable, then the
 * no_active_ads and no_my_ads_text strings, in that order.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R

internal val noResultsFoundContent: @Composable () -> Unit = {
    NoResultsFound(
        R.drawable.ic_no_ads,
        stringResource(R.string.no_active_ads),
        stringResource(R.string.no_my_ads_text)
    )
}
