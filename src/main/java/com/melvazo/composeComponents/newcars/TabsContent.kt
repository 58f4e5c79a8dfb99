/*
 * Emits one Tab for each title. Clicking a tab writes its index into the shared selected-index
 * state, which restyles the tabs and moves the indicator. The click also animates the list to the
 * item at that same index.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabsContent(
    private val tabTitles: ArrayList<String>,
    private val selectedTabIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState
) {
    @Composable
    operator fun invoke() {
        tabTitles.forEachIndexed { index, title ->
            val selected = selectedTabIndex.intValue == index
            val textColor = if (selected) {
                AppTheme.colors.textPrimary
            } else {
                AppTheme.colors.textSecondary
            }
            Tab(
                selected = selected,
                onClick = {
                    selectedTabIndex.intValue = index
                    scope.launch {
                        // Tab i is paired with list item i, so tapping the third tab (index 2)
                        // scrolls to item 2.
                        lazyListState.animateScrollToItem(index)
                    }
                },
                text = {
                    Para(
                        title,
                        color = textColor
                    )
                }
            )
        }
    }
}
