/*
 * Renders a full-width, shadowed card with a title, a subtitle from string resources and a button
 * labelled with the caller's price. Taps on the button go straight to the caller's callback, and
 * the card keeps no state of its own.
 */
package com.melvazo.composeComponents.upsell

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.RegularText
import com.melvazo.utils.cardShadow

/**
 * The price is shown verbatim as the button label, so the caller must format the currency;
 * onClickAction is called from the button's click listener.
 */
@Composable
fun NormalAdCard(price: String, onClickAction: () -> Unit) {
    // Only the container colour is replaced with the theme's secondary background, and the other
    // default card colours are kept.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .cardShadow(8.dp),
        shape = RoundedCornerShape(8.dp), // Applies rounded corners
        colors = CardDefaults.cardColors().copy(
            containerColor = AppTheme.colors.backgroundSecondary
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title has no bottom padding and the next text adds just 4dp on top, so the two
            // lines sit close; the 12dp below them separates the text from the button, which has
            // no top padding.
            RegularText(
                stringResource(R.string.normal_ad),
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)
            )
            Dt(
                stringResource(R.string.ad_live_30_days),
                modifier = Modifier.padding(16.dp, 4.dp, 16.dp, 12.dp)
            )

            // The button is always enabled.
            PrimaryButton(
                buttonText = price,
                modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
                isEnabled = true,
                onClickListener = { onClickAction() })
        }
    }
}

/**
 * Both previews render the same function; isSystemInDarkTheme reads each preview's uiMode, so each
 * one gets the matching palette.
 */
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewNormalAdCard() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // This sample price string appears as-is on the button.
        NormalAdCard("Rs.1000", {})
    }
}
