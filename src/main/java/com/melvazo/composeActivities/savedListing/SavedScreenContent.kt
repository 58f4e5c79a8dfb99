/*
 * Builds the saved-listing screen body inside the caller's padding, driven entirely by view-model
 * state. An error message replaces the normal content with a no-internet or generic error view,
 * each with a retry action. Otherwise a tab row sits above the content of the selected tab. A
 * progress dialog is drawn last whenever its flag is set. Because these values are read during
 * composition, changing them in the view model redraws the matching branch.
 */
package com.melvazo.composeActivities.savedListing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection

import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.components.general.NoInternetScreen
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.Util

@OptIn(ExperimentalMaterial3Api::class)
class SavedScreenContent(
    private val vm: SavedListingViewModel,
    private val activity: SavedListingActivity
) {
    /**
     * The padding is applied before the background, so the theme colour fills only the inner area.
     */
    @Composable operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(AppTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (vm.errorMessage.value != null) {
                    // A network error shows NoInternetScreen. Any other non-null message shows
                    // ErrorView with the message's text and a try-again button.
                    if (Util.isNetworkError(vm.errorMessage.value)) {
                        NoInternetScreen(onRetryClick = RefreshSavedItemsFirst(vm))
                    } else {
                        ErrorView(
                            vm.errorMessage.value.toString(),
                            R.drawable.ic_error_outline,
                            false,
                            buttonText = stringResource(id = R.string.try_again_sentence_case),
                            buttonAction = RefreshSavedItemsSecond(vm)
                        )
                    }
                } else {
                    // Only the tab row is forced left-to-right, so tab order and indicator stay
                    // the same in right-to-left locales. The content below keeps the ambient
                    // direction.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        SecondaryTabRow(
                            selectedTabIndex = vm.selectedTabIndex.intValue,
                            modifier = Modifier.fillMaxWidth(),
                            containerColor = AppTheme.colors.backgroundSecondary,
                            indicator = SavedTabIndicator(vm),
                            divider = {},
                            tabs = SavedTabs(vm)
                        )
                    }
                    // Index 0 shows saved searches, and any other index, for example 1, shows
                    // saved ads.
                    if (vm.selectedTabIndex.intValue == 0) {
                        activity.SavedSearchesScreen(vm)
                    } else {
                        activity.SavedAdsScreen(vm)
                    }
                }
                // This check sits outside the error branch, so the dialog can appear over the
                // error views as well as the tabs.
                if (vm.showProgressDialog.value) {
                    ProgressDialog()
                }
            }
        }
    }
}
