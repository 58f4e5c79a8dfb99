/*
 * Draws a 1 dp underline in the theme's primary text color under the tab at the view model's
 * selected index. Because matchContentSize is false, the line spans the whole tab width.
 */
package com.melvazo.composeActivities.savedListing

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

internal class SavedTabIndicator(
    private val vm: SavedListingViewModel,
) : @Composable (TabIndicatorScope) -> Unit {
    @Composable
    override fun invoke(scope: TabIndicatorScope) {
        // with(scope) brings tabIndicatorOffset, a TabIndicatorScope member, into reach.
        with(scope) {
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(vm.selectedTabIndex.intValue, matchContentSize = false),
                height = 1.dp,
                color = AppTheme.colors.textPrimary,
            )
        }
    }
}
