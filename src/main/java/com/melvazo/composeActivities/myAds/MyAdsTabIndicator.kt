package com.melvazo.composeActivities.myAds

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

/**
 * Indicator slot of the my-ads tab row: draws SecondaryTabIndicator's underline under the
 * selected tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun MyAdsTabIndicator(vm: MyAdsViewModel): @Composable TabIndicatorScope.() -> Unit = {
    with(SecondaryTabIndicator(vm)) { Indicator() }
}
