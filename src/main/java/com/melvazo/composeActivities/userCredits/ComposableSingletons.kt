/*
 * Holds two fixed list-item headings, each showing a string resource as an H2 with 16dp horizontal
 * padding in the theme's primary text color.
 */
package com.melvazo.composeActivities.userCredits

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2

/**
 * As object properties, every caller shares the same two lambda instances.
 */
internal object ComposableSingletons {
    /**
     * The LazyItemScope receiver lets either lambda be passed as a lazy list item.
     */
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        H2(
            text = stringResource(R.string.package_credits),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.textPrimary
        )
    }

    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        H2(
            text = stringResource(R.string.user_credits),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.textPrimary
        )
    }
}
