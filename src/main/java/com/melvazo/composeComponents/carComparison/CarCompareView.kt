/*
 * Renders one car's card for a comparison screen: a picture loaded from the network, the title, an
 * optional tappable version line and an optional formatted price, stacked top-down in a
 * horizontally centered column. The fromDetail flag switches every element between a 151dp-wide
 * layout and a compact 120dp-wide layout with different text styles. A preview function wraps the
 * theme in light and dark modes.
 */
package com.melvazo.composeComponents.carComparison

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.DisplayText
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.StringUtils

/**
 * The picture string is handed to Coil as the request data. A null version or price removes that
 * row together with the spacer above it. fromDetail defaults to the compact layout.
 */
@Composable
fun CarCompareView(
    title: String,
    version: String?,
    versionClickAction: () -> Unit,
    price: Long?,
    picture: String,
    fromDetail: Boolean = false,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(0.dp))
        // Image handling
        val request = ImageRequest.Builder(LocalContext.current)
            .data(picture)
            .build()
        // Nothing is drawn while loading. If loading fails, the bundled noimage drawable is shown
        // with the same size and 4dp rounded clip, so the card keeps its dimensions either way.
        // ContentScale.Fit scales the loaded image to fit inside the box without cropping.
        SubcomposeAsyncImage(
            model =  request,
            contentDescription = "",
            modifier = Modifier
                .width(if (fromDetail) 151.dp else 120.dp)
                .height(if (fromDetail) 120.dp else 88.dp)
                .clip(RoundedCornerShape(4.dp)),
            loading = {
            },
            error = {
                Image(
                    painter = painterResource(id = R.drawable.noimage),
                    contentDescription = null,
                    modifier = Modifier
                        .width(if (fromDetail) 151.dp else 120.dp)
                        .height(if (fromDetail) 120.dp else 88.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
            },
            contentScale = ContentScale.Fit,
        )
        // Spacer
        Spacer(modifier = Modifier.height(12.dp))
        // TitleHeading
        if (fromDetail) {
            // In detail mode the title may take one or two lines, so a short title leaves the rows
            // below it higher up.
            DisplayText(
                text = title,
                modifier = Modifier.width(151.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 1
            )
        } else {
            // Setting minLines to 2 always reserves two lines of height. The version and price
            // rows therefore start at the same offset whether the title is short or long.
            Para(
                text = title,
                modifier = Modifier.width(120.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2
            )
        }

        // Version text
        if (version != null) {
            Spacer(modifier = Modifier.height(8.dp))
            // The whole fixed-width text area is clickable and calls versionClickAction. It is not
            // limited to the glyphs.
            Dt(
                text = version,
                modifier = Modifier
                    .width(if (fromDetail) 151.dp else 120.dp)
                    .clickable(onClick = versionClickAction),
                color = AppTheme.colors.mainLight,
                textAlign = TextAlign.Center
            )
        }

        // Price handling
        if (price != null) {
            // The Long is turned into a string and passed to StringUtils.getForamttedOfferedPrice.
            // The result is shown with H2 at 151dp in detail mode, or with Para at 120dp
            // otherwise.
            Spacer(modifier = Modifier.height(8.dp))
            if (fromDetail) {
                H2(
                    text = StringUtils.getForamttedOfferedPrice(price.toString())!!,
                    modifier = Modifier
                        .width(151.dp),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            } else {
                Para(
                    text = StringUtils.getForamttedOfferedPrice(price.toString())!!,
                    modifier = Modifier
                        .width(120.dp),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center

                )
            }
        }
    }
}


/**
 * Each of the two annotations renders this function once, with the night UI mode off and on
 * respectively.
 */
@Preview(name = "Light Mode", uiMode = UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun compareViewPreview() {
    // The theme picks its palette from the system dark setting, which follows the uiMode of each
    // preview.
    AppTheme(isSystemInDarkTheme()){
    }
}
