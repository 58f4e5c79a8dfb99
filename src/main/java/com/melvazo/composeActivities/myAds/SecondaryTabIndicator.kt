/*
 * Draws the tab row's indicator under the tab whose index the view model holds, colored with the
 * theme's primary text color.
 */
package com.melvazo.composeActivities.myAds

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme

class SecondaryTabIndicator(private val vm: MyAdsViewModel) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TabIndicatorScope.Indicator() {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(
                selectedTabIndex = vm.selectedTabIndex.value,
                matchContentSize = false
            ),
            color = AppTheme.colors.textPrimary
        )
    }
}
