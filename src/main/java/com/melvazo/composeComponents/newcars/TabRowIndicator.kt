/*
 * Draws the tab-row underline under the tab chosen by the shared selected-index state. The
 * underline uses the theme's primary text colour.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme

internal class TabRowIndicator(
    private val selectedTabIndex: MutableIntState
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        val selectedIndex by selectedTabIndex
        // An index outside the tab list draws no indicator rather than indexing past it. For
        // example, -1 draws nothing, and so does 3 when there are only 3 tabs.
        if (selectedIndex >= 0 && selectedIndex < tabPositions.size) {
            // tabIndicatorOffset is declared inside TabRowDefaults
            with(TabRowDefaults) {
                SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                    color = AppTheme.colors.textPrimary
                )
            }
        }
    }
}
