/*
 * Draws a compact landing-screen search bar: a rounded 32dp strip with placeholder text on the
 * left and, when a city is given, a divider, location icon and city name on the right. Taps on
 * most of the bar call onSearchClick, while taps on the city group call onCityClick. Colors and
 * the corner radius come from AppTheme.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.SmallText

@Composable
fun LandingSearchBar(placeHolder:String, selectedCity: String?, onSearchClick: () -> Unit, onCityClick: () -> Unit) {
    // Padding comes before background and clickable, so the 16dp side margins stay outside both
    // the filled shape and the tap area. SpaceBetween pins the placeholder group to the start and
    // the city group to the end.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp)
            .background(
                AppTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(AppTheme.cornerRadius.small)
            )
            .height(32.dp)
            .fillMaxWidth()
            .clickable { onSearchClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            }
            Para(placeHolder, modifier = Modifier.padding(start = 8.dp), color = AppTheme.colors.textTertiary)

        }

        // A null city hides the whole right-hand group. An empty string still shows the divider
        // and icon.
        if (selectedCity != null) {
            // This inner clickable takes taps in the city area, so those call onCityClick rather
            // than onSearchClick. The indication is null, so there is no ripple. remember keeps
            // one interaction source across recompositions.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 8.dp)
                    .clickable(onClick = { onCityClick() }, indication = null, interactionSource = remember { MutableInteractionSource() }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,


                ) {
                // The text divider separates the placeholder from the city.
                Dt(" |", color = AppTheme.colors.borderDisabled)
                // The icon has no content description, so accessibility services skip it. Padding
                // applied after size(18.dp) leaves a 10dp-wide area for the glyph.
                Icon(
                    painter = painterResource(R.drawable.ic_location_svg),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .padding(horizontal = 4.dp),
                    tint = AppTheme.colors.iconGreySecondary
                )
                SmallText(selectedCity, color = AppTheme.colors.iconGreySecondary)
            }
        }

    }
}

/**
 * The two annotations render the preview in night and day modes, and isSystemInDarkTheme follows
 * each preview's uiMode.
 */
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun LandingSearchBarPreview() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
