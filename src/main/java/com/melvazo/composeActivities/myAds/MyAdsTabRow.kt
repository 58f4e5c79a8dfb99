/*
 * Draws the three-tab header of the ads screen from view-model state, where indices 0, 1 and 2
 * show active, pending and removed ads. Each label carries its count in parentheses. The selected
 * index and the counts are read from the view model, and each tab's click updates the selected
 * index there.
 */
package com.melvazo.composeActivities.myAds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

@Composable
fun MyAdsTabRow(vm: MyAdsViewModel) {

    // The divider is an empty lambda, so no line is drawn under the row; the indicator is built
    // from the same view model.
    SecondaryTabRow(
        selectedTabIndex = vm.selectedTabIndex.value,
        modifier = Modifier.fillMaxWidth(),
        containerColor = AppTheme.colors.backgroundSecondary,
        indicator = MyAdsTabIndicator(vm),
        divider = {},
    ) {
        Tab(
            selected = vm.selectedTabIndex.value == 0,
            onClick = SelectAllTabCallback(vm)
        ) {
            Dt(
                text = stringResource(id = R.string.active_ads_tab_text) + " (" + vm.totalActiveAds.value.toString() + ")",
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
        Tab(
            selected = vm.selectedTabIndex.value == 1,
            onClick = {
                vm.updateSelectedTabIndex(1)
                if (vm.pendingAdsList.isEmpty()) {
                    vm.getPendingAds()
                }
            },
        ) {
            Dt(
                text = stringResource(id = R.string.pending_ads_tab_text) +
                        " (" + vm.totalPendingAds.value.toString() + ")",
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
        Tab(
            selected = vm.selectedTabIndex.value == 2,
            onClick = {
                vm.updateSelectedTabIndex(2)
                if (vm.removedAdsList.isEmpty()) {
                    // Same lazy-load rule as the pending tab, applied to removed ads.
                    vm.getRemovedAds()
                }
            },
        ) {
            Dt(
                text = stringResource(id = R.string.removed_ads_tab_text) + " (" + vm.totalRemovedAds.value.toString() + ")",
                modifier = Modifier.padding(
                    vertical = 16.dp,
                )
            )
        }
    }
}
