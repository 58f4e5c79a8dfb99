/*
 * Decoration slot for a basic text field. Inside the caller's row it fills the leftover width and,
 * while the query is empty, shows placeholder text beneath the editable field.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para

private class SearchFieldDecoration(
    private val rowScope: RowScope,
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable (() -> Unit)) {
        // Modifier.weight is a RowScope extension, so it resolves only inside with(rowScope);
        // weight 1f gives this box all the row space left after its siblings.
        with(rowScope) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // Placeholder shown while the query is empty
                if (vm.searchQuery.value.isEmpty()) {
                    Para(
                        text = vm.getSearchPlaceholderText(context),
                        color = AppTheme.colors.textTertiary
                    )
                }
                // The inner field is always drawn, after the placeholder, so both stack at the
                // start position and typing replaces the placeholder.
                innerTextField()
            }
        }
    }
}
