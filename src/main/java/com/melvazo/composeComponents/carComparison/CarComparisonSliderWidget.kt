package com.melvazo.composeComponents.carComparison

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Dt
import com.melvazo.methods.NavigationMediator

/**
 * A widget that displays a title, an optional "See All" link, and a list of car comparison
 * slider items.
 *
 * This widget is designed to showcase different car comparison pairs (e.g., "Suzuki Bolan
 * vs FAW X-PV") horizontally. It provides a header and uses LazyRow for the items.
 *
 * @param data The list of CarComparisonItemData objects to display.
 * @param title The title for the widget.
 * @param viewAll A boolean flag to show or hide the "See All" link.
 */
@Composable
fun CarComparisonSliderWidget(
    data: List<CarComparisonItemData>,
    title: String = stringResource(R.string.lbl_car_comparison),
    viewAll: Boolean = true
) {
    val lazyListState = rememberLazyListState()

    // Only the variant with "See All" tags items as coming from the new car landing. Every other
    // use sets an empty source.
    val source = if (viewAll) {
        "newcar_landing"
    } else {
        ""
    }

    Column {
        Row(
            Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            H2(
                title,
                Modifier.fillMaxWidth(0.8f)
            )
            // The context is read during composition because LocalContext cannot be read inside
            // the click lambda, which is not composable.
            val context = LocalContext.current

            if (viewAll)
                Dt(
                    stringResource(R.string.see_all),
                    Modifier.clickable {
                        // Navigation happens before the analytics event, so the event still fires
                        // after the navigation call returns.
                        NavigationMediator.navigateToCarComparison(context)
                        trackEventForHomeOnClick(
                            "view_comparison_landing",
                            "new_car",
                            EventParamValues.newCarLanding.toString()
                        )
                    }, color = AppTheme.colors.mainLight
                )
        }

        LazyRow(state = lazyListState) {
            items(data) { item ->
                // Tag each item with the screen it is shown on
                item.source = source

                // The spacer comes before each item, not after it. That gives a 16dp lead before
                // the first card and no trailing gap after the last.
                Spacer(modifier = Modifier.width(16.dp))

                CarComparisonSliderItem(item)
            }
        }
    }
}

@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun carComparisonSliderPreview() {
    val list = ArrayList<CarComparisonItemData>()
    val data = CarComparisonItemData(
        title = "Suzuki Bolan vs FAW X-PV",
        url = "/new-cars/compare/suzuki-bolan-vs-faw-x-pv",
        mediumPicture1 = "https://images.example/system/car_generation_pictures/3036/thumb/Changan-Kalash.jpg?1444202067",
        mediumPicture2 = "https://images.example/system/car_generation_pictures/3036/thumb/Changan-Kalash.jpg?1444202067"

    )
    list.add(data)
    // The same instance is added four times, so the source written to one entry is seen by all
    // four.
    list.add(data)
    list.add(data)
    list.add(data)
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        Box(
            modifier = Modifier.background(AppTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            CarComparisonSliderWidget(list)
        }
    }
}
