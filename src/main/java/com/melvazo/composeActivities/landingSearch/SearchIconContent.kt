/*
 * Leading search icon for the field. Tapping it runs the same keyword search as
 * KeywordSearchAction.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme

private class SearchIconContent(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With a null contentDescription, accessibility services treat the icon as decorative.
        // Padding comes before size, so the 16dp icon gets 16dp start and 8dp end space outside
        // it, and only the 16dp icon area takes clicks.
        Icon(
            painter = painterResource(R.drawable.ic_search_views_count),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .size(16.dp)
                .clickable(onClick = KeywordSearchAction(vm, context)),
            tint = AppTheme.colors.textTertiary,
        )
    }
}
