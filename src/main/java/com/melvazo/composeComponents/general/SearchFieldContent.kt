/*
 * Builds the inner area of a search field inside a row, drawing a localized placeholder beneath
 * the editable text while the shared query state is empty.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.typography.Para

internal class SearchFieldContent(
    private val placeHolderColor: Color,
    private val searchQuery: MutableState<String>
) {
    @Composable
    fun RowScope.Content(innerTextField: @Composable () -> Unit) {
        // Weight 1 gives this box the width left over by the row's other children, and its content
        // starts at the left, centered vertically.
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            if (searchQuery.value.isEmpty()) Para(
                stringResource(R.string.btn_search_text),
                color = placeHolderColor
            )
            innerTextField()
        }
    }
}
