/*
 * Renders a fixed-width tile with a remotely loaded image above a centred title, which the user
 * can toggle between selected and unselected. Each click flips a selection flag held in remembered
 * local state and then calls the caller's callback. The flag alone decides the background colour
 * and whether a border is drawn. A preview function renders one sample tile in both dark and light
 * mode.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.typography.dpToSp

@Composable
fun WorkshopServiceCard(
    imageUrl: String?,
    title: String,
    onClickAction: () -> Unit
) {
    // Selection lives only in this composition and starts unselected; the callback receives no
    // argument, so a caller learns only that a click happened, not the new state.
    var isSelected by remember { mutableStateOf(false) }

    val cardBackground =
        if (isSelected)
            colorResource(id = R.color.informationSecondary)
        else
            colorResource(id = R.color.backgroundSecondary)

    // A null border lets the unselected card be drawn without any outline, so the outline itself
    // marks the selected state.
    val cardBorder =
        if (isSelected)
            BorderStroke(1.dp, colorResource(id = R.color.mainLight))
        else null

    // Modifier order matters here: width sets 128dp, padding then takes 16dp from each side, and
    // clickable comes after the padding. The visible, tappable card is therefore 128 - 2*16 = 96dp
    // wide, and the padded margin does not react to taps.
    Card(
        modifier = Modifier
            .width(128.dp)
            .padding(16.dp)
            .clickable( onClick = {
                isSelected = !isSelected
                onClickAction()
            }),
        shape = RoundedCornerShape(20.dp),
        colors = CardColors(
            containerColor = cardBackground,
            contentColor = CardDefaults.cardColors().contentColor,
            disabledContainerColor = cardBackground,
            disabledContentColor =colorResource(id = R.color.backgroundSecondary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = cardBorder,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The placeholder drawable is shown while the image request is loading; the image is
            // stretched to a fixed 72dp square, so non-square images are distorted.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .width(72.dp)
                    .height(72.dp),
                placeholder = painterResource(id = R.drawable.easypaisa_loading),
                contentScale = ContentScale.FillBounds
            )

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 8.dp),
                color = colorResource(id = R.color.textPrimary),
                fontSize = 14.dp.dpToSp(),
                fontFamily = FontFamily(Font(R.font.lato)),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The two annotations render the same sample tile twice, once in night mode and once in day mode,
 * to check both colour sets.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun WorkshopServiceCardPreview(){
    WorkshopServiceCard(
            imageUrl = "https://cdn.example/assets/partner-workshop/services/denting_painting.png",
            title = "Denting & Painting",
            onClickAction = {

            }
    )
}
