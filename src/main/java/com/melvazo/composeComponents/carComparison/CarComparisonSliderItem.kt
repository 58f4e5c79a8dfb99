/*
 * Renders a tappable card comparing two cars, built from a title split on "vs", with each car's
 * name and picture on either side of a dotted "vs" divider. CarComparisonSliderItem parses the
 * title and lays out the card. A tap opens the comparison detail for data.url and then logs an
 * analytics event tagged with data.source. CarComparisonVSView draws the divider, and the previews
 * render the item under light and dark themes.
 */
package com.melvazo.composeComponents.carComparison

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.RegularText
import com.melvazo.utils.cardShadow
import com.melvazo.methods.NavigationMediator

@Composable
fun CarComparisonSliderItem(data: CarComparisonItemData) {
// The title is expected in the form "<car 1> vs <car 2>"
val title = data.title?.split("vs",ignoreCase = true)
    // If the title is null or contains no "vs", nothing is emitted, so this item takes no space in
    // the slider.
    if(!title.isNullOrEmpty() && title.size>=2){
     // The parts are not trimmed, so "Suzuki Bolan vs FAW X-PV" gives "Suzuki Bolan " and " FAW
     // X-PV". Any parts after the second are ignored.
     val maker1 = title[0]
        val maker2 = title[1]
        // The context is read here during composition because the onClick lambda runs outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        Card (
            modifier = Modifier
                .cardShadow(10.dp)
                .clickable(
                    onClick = {
                        NavigationMediator.navigateToCarComparisonDetail(context, data.url)
                        trackEventForHomeOnClick(
                            "view_comparison",
                            "new_car",
                            data.source
                        )
                    }
            ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = AppTheme.colors.backgroundSecondary,
            elevation = 0.dp
        ){
            Row(
                modifier =  Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // A null picture is passed through as "" so CarCompareView always receives a
                // non-null String.
                CarCompareView(
                    maker1,
                    null,
                    {},
                    null,
                    data.mediumPicture1 ?:"",
                )
                Spacer(Modifier.width(4.dp))
                Box(
                    modifier = Modifier.align(Alignment.Top),
                    contentAlignment = Alignment.TopStart){
                    CarComparisonVSView()
                }
                Spacer(Modifier.width(4.dp))
                CarCompareView(
                    maker2,
                    null,
                    {},
                    null,
                    data.mediumPicture2 ?:"",
                )
            }
        }
    }
}

/**
 * The height parameter is the length of the dotted line in dp, so the default of 88 draws an 88dp
 * line.
 */
@Composable
fun CarComparisonVSView(height : Int = 88) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ){
        // This is a 1dp-wide vertical line filled with textPrimary and clipped by
        // VerticalDottedShape, so only the shape's segments show.
        Box(modifier =  Modifier
            .align(Alignment.Center)
            .height(height.dp)
            .width(1.dp)
            .background(
                color = AppTheme.colors.textPrimary,
                VerticalDottedShape(
                    3.5.dp, 1.5.dp
                ))
        )
        // This circle is declared after the line, so it is drawn over the line's centre and masks
        // it with backgroundPrimary behind the label.
        Box(modifier = Modifier
            .align(Alignment.Center)
            .background(
                color = AppTheme.colors.backgroundPrimary,
                CircleShape
            )
            .size(24.dp),
            contentAlignment = Alignment.TopStart
        ){
            // The 1dp top padding nudges the label down inside the 24dp circle.
            RegularText(
                text = "vs",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 1.dp)
                    .height(24.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
/**
 * Each preview sets uiMode, and isSystemInDarkTheme follows it, so AppTheme switches palettes
 * between the light and dark previews.
 */
@Preview(name = "Light Theme", showSystemUi=true, uiMode = UI_MODE_NIGHT_NO)
@Preview("Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SliderItemPreview() {
    // This title exercises the split path and yields two names, so the full card is drawn.
    val data =  CarComparisonItemData(
        "Suzuki Bolan vs FAW X-PV",
        "/new-cars/compare/suzuki-bolan-vs-faw-x-pv",
        "https://images.example/system/car_generation_pictures/3036/thumb/Changan-Kalash.jpg?1444202067",
        "https://images.example/system/car_generation_pictures/3036/thumb/Changan-Kalash.jpg?1444202067",
        ""
    )
    AppTheme(isSystemInDarkTheme()) {
        CarComparisonSliderItem(data)
    }
}
