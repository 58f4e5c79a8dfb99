/*
 * Composable lazy-list item that shows a localized reset text only while filters are selected. It
 * draws the text in AppTheme's mainLight color, and a tap runs AccessoryFilterResetAction, which
 * hands the stored Context to the view model's getResetQuickFilterCallBack.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para

class AccessoryPillFilterResetRow(
        private val selectedFilters: List<Any?>,
        private val vm: AccessorySearchViewModel,
        private val context: Context
    ) {

        @Composable
        operator fun invoke(scope: LazyItemScope) {
            // The check uses the list captured at construction; when that list is empty nothing is
            // emitted, so the reset text stays hidden.
            if (selectedFilters.isNotEmpty()) {
                // Passing null for interactionSource and indication gives the text no
                // pressed-state visual feedback, so a tap only triggers the reset action.
                Para(
                    stringResource(R.string.reset),
                    Modifier
                        .padding(end = 4.dp)
                        .clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = AccessoryFilterResetAction(vm, context)
                        ),
                    AppTheme.colors.mainLight
                )
            }
        }
    }
