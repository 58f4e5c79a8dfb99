/*
 * Builds a car detail card in Jetpack Compose. From top to bottom it shows tags, the name with
 * price and rating, a hairline divider, a row of spec icons, and action buttons. CarDetailLayout
 * reads the nullable fields of one CarDetail and passes them to the child composables in that
 * order, inside a single Column. Each child leaves out whatever arrives as null. The same
 * widgetModifier is handed to every child, so they share its framing. The buttons pass navigation
 * to NavigationMediator using the make and model ids and an optional version.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.composeComponents.newcars.dataclass.CarDetail
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.LargeText
import com.melvazo.core.typography.SmallText
import com.melvazo.core.typography.dpToSp
import com.melvazo.methods.NavigationMediator

/**
 * When carDetail is null, every field read from it is null. The name and price then render as
 * empty text, no spec icons appear and neither button is shown.
 */
@Composable
fun CarDetailLayout(
    widgetModifier: Modifier,
    carDetail: CarDetail?,
    urlSlug: String?,
    makeID: Int,
    modelID: Int,
    versionID: Int? = null,
    versionName: String? = null,
    isDarkTheme: Boolean,
    ) {

    // Both flags stay nullable Booleans and go to ButtonLayout unchanged; only true shows a button
    // there.
    val showOnRoadPrice = carDetail?.showGetOnRoadPrice
    val showGetUsedCars = carDetail?.showGetUsedCars

    val colors = AppTheme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.backgroundPrimary)
    ) {
        // The order of these calls is the vertical order of the sections on screen.
        TagLayout(widgetModifier, carDetail?.isActive, carDetail?.insuranceList, carDetail?.carFinanceWidgetDetail, isDarkTheme)
        PriceLayout(widgetModifier, carDetail?.name, carDetail?.price, carDetail?.reviewRating, carDetail?.reviewCount)
        // A 0.5 dp bar in the border colour divides the price block from the spec icons.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(color = colors.borderDisabled)
        )

        // Each label travels with its drawable. A null label drops that cell, and SpaceBetween
        // then spreads the cells that remain across the full width.
        TopIconsLayout(
            widgetModifier = widgetModifier,
            carDetail?.mileage,
            R.drawable.icn_mileage,
            carDetail?.transmission,
            R.drawable.icn_transmission_new,
            carDetail?.engineType,
            R.drawable.ic_fuel_blue_new,
            carDetail?.engineCapacity,
            R.drawable.icn_cc_new
        )

        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

        ButtonLayout(
            widgetModifier,
            urlSlug,
            makeID,
            modelID,
            versionID,
            versionName,
            showOnRoadPrice,
            showGetUsedCars
        )
    }
}

/**
 * Shows up to two stacked buttons, each only when its flag is exactly true. Their click handlers
 * choose a navigation target from the ids passed in.
 */
@Composable
fun ButtonLayout(
    widgetModifier: Modifier,
    urlSlug: String?,
    makeID: Int,
    modelID: Int,
    versionID: Int?,
    versionName: String?,
    showOnRoadPrice: Boolean?,
    showGetUsedCars: Boolean?
) {
    Column(
        modifier = widgetModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The context is read here during composition, because the click lambdas run outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current

        // Comparing with true hides the button for both false and null.
        if(showOnRoadPrice == true) {
            val btnText = stringResource(id = R.string.get_on_road_price)
            PrimaryButton(
                text = btnText,
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)) {
                // The version-level form needs both the id and the name. If either is missing, the
                // click falls back to the model-level on-road price screen using only makeID and
                // modelID.
                if(versionID != null && versionName != null) {
                    NavigationMediator.navigateToGetOnPriceForm(context, makeID, modelID, versionID, versionName)
                } else {
                    NavigationMediator.navigateToOnRoadPrice(context, makeID, modelID)
                }
            }
        }

        if(showGetUsedCars == true) {
            val btnText = stringResource(id = R.string.lbl_explore_as_used_car)
            SecondaryButton(
                text = btnText,
                modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 8.dp)
            ) {
                // With a null urlSlug the button is still drawn, but a click does nothing.
                if (urlSlug != null) {
                    NavigationMediator.navigateToUsedCarsFromNew(context, urlSlug)
                }
            }
        }

    }
}

/**
 * One spec cell: a grey-tinted icon above a centred label. The label is fixed at 80 dp wide and
 * wraps to at most two lines, so the cells keep an equal width whatever the text length.
 */
@Composable
fun IconWithLabel(iconRes: Int, label: String) {
    val color = AppTheme.colors

    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Because padding comes after size, the 6 dp are taken from inside the 24 dp box. The
        // image is drawn in a 24 by 18 dp area rather than gaining extra space below it.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(bottom = 6.dp),
            colorFilter = ColorFilter.tint(color = color.iconGreyPrimary)
        )
        Dt(
            text = label,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(80.dp),
            color = color.textSecondary,
            maxLines = 2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A null name or price renders as an empty string, so the layout keeps its shape instead of
 * collapsing.
 */
@Composable
fun PriceLayout(widgetModifier: Modifier, name:String?, price: String?, reviewRating: Int?, reviewCount: Int?) {
    val color = AppTheme.colors

    Column(
        modifier = widgetModifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 5.dp),
            color = color.textPrimary,
            fontSize = dpToSp(18.dp),
            maxLines = 2
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            LargeText(
                text = price.orEmpty(),
                modifier = Modifier.padding(top = 16.dp, end = 8.dp),
                color = color.textPrimary
                )
            // The weighted spacer takes all free width, pushing the rating group to the right edge
            // while the price stays on the left.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The stars are drawn only when a rating exists; the review count only when a
                // count exists.
                reviewRating?.let {
                    // Display-only rating, changes are ignored
                    RatingBar(
                        value = it.toFloat(),
                        modifier = Modifier.padding(end = 8.dp),
                        size = 12.dp,
                        spaceBetween = 1.dp,
                        style = RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                        onValueChange = { },
                        onRatingChanged = { }
                    )
                }
                // A count of 12, for example, renders as " (12)" beside the stars.
                if (reviewCount != null) {
                    SmallText(" (${reviewCount})", color = color.textPrimary)
                }
            }
        }
    }
}

/**
 * Draws maxStars star icons in a row. Star i is gold when i is at most rating and grey otherwise.
 * With maxStars 5 and rating 3, stars 1 to 3 are gold, 4 and 5 are grey, and four spacers sit
 * between them. With the default maxStars of 0 the range 1..0 is empty and nothing is drawn.
 */
@Composable
fun StarRatingBar(
    maxStars: Int = 0,
    rating: Int = 0,
    onRatingChanged: (Int) -> Unit,
    size: Dp = 0.dp,
    spaceBetween: Dp = 0.dp
){

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 1..maxStars) {
            val isStarSelected = i <= rating
            val starIcon = if (isStarSelected) Icons.Filled.Star else Icons.Default.Star
            val starColor = if (isStarSelected) Color(0xFFFFC700) else Color(0xFF777671)

            // Clicking star i passes i to onRatingChanged. The row only changes when the caller
            // feeds the new value back in as rating.
            Icon(
                imageVector = starIcon,
                contentDescription = null,
                modifier = Modifier
                    .selectable(
                        selected = isStarSelected,
                        onClick = { onRatingChanged(i) }
                    )
                    .width(size)
                    .height(size),
                tint = starColor
            )
            // Spacers go only between stars, so none trails after the last one.
            if (i < maxStars) {
                Spacer(modifier = Modifier.width(spaceBetween))
            }
        }
    }
}

/**
 * The first three cells depend only on their label. The fourth has a nullable drawable as well, so
 * it appears only when both label4 and label4Drawable are present.
 */
@Composable
fun TopIconsLayout(widgetModifier: Modifier,label1: String?, label1Drawable: Int,
                   label2: String?, label2Drawable: Int,
                   label3: String?, label3Drawable: Int,
                   label4: String?, label4Drawable: Int?) {

    Row(
        modifier = widgetModifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        label1?.let {
            IconWithLabel(iconRes = label1Drawable, label = it)
        }

        label2?.let {
            IconWithLabel(iconRes = label2Drawable, label = it)
        }

        label3?.let {
            IconWithLabel(iconRes = label3Drawable, label = it)
        }

        if (label4 != null && label4Drawable != null) {
            IconWithLabel(iconRes = label4Drawable, label = label4)
        }

    }
}
