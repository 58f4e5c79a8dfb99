/*
 * Draws a tappable card with a brand logo loaded from a URL above its label. Tapping the card
 * calls NavigationMediator.navigateToChooseModelScreen with the slug and an analytics event name
 * built from the label. The preview only wraps the app theme.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.utilities.StringUtils
import com.melvazo.methods.NavigationMediator

@Composable
fun LogoAndMakeItem(logoUrl: String, label: String, slug: String, width: Dp) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val colors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary
    )
    val shape: Shape = RoundedCornerShape(6.dp)
    // Clickable comes before the padding, so the 8dp end and bottom gap also responds to taps.
    val modifier: Modifier = Modifier.clickable {
        // The event name is the HomeNewCarBrand value, an underscore, then the label, passed
        // through formatForFirebaseEvents. For example, the label "Audi" gives
        // "<HomeNewCarBrand>_Audi" before formatting.
        NavigationMediator.navigateToChooseModelScreen(context, slug, StringUtils.formatForFirebaseEvents("${EventParamValues.HomeNewCarBrand}_$label"))
    }
    Card(
        modifier = modifier
            .padding(end = 8.dp, bottom = 8.dp),
        shape = shape,
        colors = colors
    ) {
        // The caller sets the width, but the height is fixed at 94dp. The 44dp logo and the text
        // are centred inside 4dp of padding.
        Column(
            modifier = Modifier
                .width(width)
                .height(94.dp)
                .padding(horizontal = 4.dp, vertical = 4.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A spinner shows while the image loads. The noimage drawable replaces it if loading
            // fails.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logoUrl)
                    .error(R.drawable.noimage)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp),
                loading = {
                    CircularProgressIndicator()
                },
                contentScale = ContentScale.Fit
            )
            Dt(label, color = AppTheme.colors.textSecondary, textAlign = TextAlign.Center)
        }
    }
}

@Preview
@Composable
fun logoAndMakeItemPreview() {
    // The theme follows the system dark-mode setting at preview time.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
