/*
 * Keeps two composable lambdas. One is a small tinted search icon, and the other is a sample
 * LandingSearchBar with fixed text and handlers that do nothing.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme

internal object ComposableSingletonsLandingSearchBar {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            // The 16dp start padding comes before the 16dp size, so the icon takes 32dp across.
            // The null description keeps accessibility services from announcing it.
            Icon(
                painter = painterResource(id = R.drawable.ic_search_views_count),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp).size(16.dp),
                tint = AppTheme.colors.textTertiary
            )
      }

    internal val lambda2: @Composable () -> Unit =
      @Composable {
            // The empty lambdas let the bar render without reacting to taps.
            LandingSearchBar(
                placeHolder = "Search used cars",
                selectedCity = "All Cities",
                onSearchClick = {},
                onCityClick = {}
            )
      }
}
