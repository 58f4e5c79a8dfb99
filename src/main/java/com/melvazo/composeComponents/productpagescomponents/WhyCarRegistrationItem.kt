/*
 * Draws a tinted, rounded card row with a fixed-size image on the left and a title stacked above a
 * description on the right, all three supplied by the caller; the preview fills them from string
 * and drawable resources.
 */
package com.melvazo.composeComponents.productpagescomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H4

@Composable
fun WhyCarRegistrationItem(
    title: String, description: String, imageResId: Int
) {
    // Padding comes before background, so it works as an outer margin: the tinted card with 8dp
    // corners is inset 16dp from the sides and 12dp from the top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .background(
                color = AppTheme.colors.informationSecondary,
                shape = RoundedCornerShape(size = 8.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding precedes size, so the picture itself stays 40dp square while the row reserves
        // 60dp by 64dp for it (8+40+12 wide, 12+40+12 tall); clip follows size, so only that 40dp
        // box is rounded, and FillBounds stretches the drawable to it regardless of aspect ratio;
        // every image gets the same content description whatever imageResId is.
        Image(
            painter = painterResource(imageResId),
            contentDescription = stringResource(R.string.description_simple_image_gallery),
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                )
                .size(size = 40.dp)
                .clip(shape = RoundedCornerShape(size = 4.dp)),
            contentScale = ContentScale.FillBounds,
        )

        // The column has no weight, so the title's fillMaxWidth gives it the width left after the
        // image.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Its 6dp bottom padding is the only spacing between the title and the description.
            H4(
                text = title,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxWidth(),
            )

            Dt(
                text = description,
                textAlign = TextAlign.Start,
                color = AppTheme.colors.textSecondary,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun WhyCarRegistrationItemPreview() {
    WhyCarRegistrationItem(
        title = stringResource(R.string.customer_service_representative),
        description = stringResource(R.string.expert_in_handling),
        imageResId = R.drawable.ic_sifm_pitching_image
    )
}
