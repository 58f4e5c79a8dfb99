package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.theme.AppColors
import com.melvazo.core.typography.RegularText

/**
 * A composable that displays a "No Results" message, centralized in the available space.
 */
class NoResultsItem(private val colors : AppColors) : @Composable (LazyItemScope) -> Unit {
    /**
     * Fills the size of the list's viewport and centers the "no results" string in it, in the
     * primary text color.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // fillParentMaxSize lets the message take the whole viewport when it is the only item in
        // the list; a plain fillMaxSize gets no height bound inside a lazy list item.
        Box(
            modifier = with(itemScope) { Modifier.fillParentMaxSize() },
            contentAlignment = Alignment.Center
        ) {
            RegularText(
                stringResource(R.string.no_results),
                color=colors.textPrimary
            )
        }
    }
}
