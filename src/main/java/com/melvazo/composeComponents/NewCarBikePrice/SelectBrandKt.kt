/*
 * Shows a three-column grid of manufacturer cells, one per entry in the given list, each with an
 * asynchronously loaded logo above the make name. SelectBrand passes moduleType unchanged to every
 * BrandCell, and a tap on a cell hands the make name to NavigationMediator, choosing car or bike
 * prices from that value.
 */
package com.melvazo.composeComponents.NewCarBikePrice

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.newcar.MakeAndLogoDTO
import com.melvazo.methods.NavigationMediator

@Composable
fun SelectBrand(manufacturersLogosList: List<MakeAndLogoDTO>, moduleType: Int) {

    // Fixed(3) keeps exactly three columns whatever the screen width, so a list of 7 makes fills
    // rows of 3, 3 and 1, and an empty list draws nothing.
    LazyVerticalGrid(columns = GridCells.Fixed(3)) {
        // No key is given, so items are tracked by position and reordering the list recomposes
        // cells by index.
        items(manufacturersLogosList) { item ->


            BrandCell(item, moduleType)

        }

    }

}


@Composable
fun BrandCell(item: MakeAndLogoDTO, moduleType: Int) {
    // The context is read during composition so the click lambda below can reuse it for
    // navigation.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .width(130.dp)
            .height(130.dp)
            .background(AppTheme.colors.backgroundPrimary)
            .border(
                width = (0.5).dp,
                color = AppTheme.colors.borderDisabled
            )
            .clickable {
                // Each tap logs the make name before navigating.
                Log.i("Item Clicked ", item.name)


                // Module type 4 opens car prices, any other opens bike prices
                if (moduleType == 4) {
                    NavigationMediator.getCarPricesIntent(context, item.name)
                } else {

                    NavigationMediator.getBikePricesIntent(context, item.name)
                }

            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The noimage drawable serves both as the placeholder while the logo loads and as the
        // image if loading fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.logo)
                .error(R.drawable.noimage)
                .build(),
            contentDescription = "",
            modifier = Modifier.size(34.dp),
            placeholder = painterResource(id = R.drawable.noimage),
            contentScale = ContentScale.Fit,
        )

        // The make name is both the visible label and the value passed to navigation.
        Text(
            text = item.name,
            fontSize = dpToSp(14.dp),
            fontFamily = FontFamily(Font(R.font.lato)),
            color = AppTheme.colors.textPrimary
        )


    }

}
