/*
 * Renders a list of new car models: CarList puts a VariantCard header above one CarColumn row per
 * model. Each row shows a Coil-loaded thumbnail beside CarDetail's title, price and star rating,
 * followed by a divider. Tapping a row passes the model's link and type to NavigationMediator,
 * tagged with the new-car landing event value. The optional context flows from CarList into every
 * row, where it builds image requests and is required for navigation. Two previews render a sample
 * row and the header on their own.
 */
package com.melvazo.composeComponents.carNewListing

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.dto.newcar.NewCarModelDTO
import com.melvazo.methods.NavigationMediator

@Composable
fun CarList(list: List<NewCarModelDTO>, variantTitle: String, variantSubtitle: String, context: Context? = null) {
    // Reads the first element, so the list must hold at least one model; an empty list throws
    // IndexOutOfBoundsException before anything is drawn.
    val makeLink = list[0].link


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        VariantCard(variantTitle, variantSubtitle)

        // Rows follow list order, all beneath the single header, with no scrolling of their own.
        list.forEach { carDto ->
            CarColumn(carDto, context)
        }
    }
}


@Composable
fun CarColumn(car: NewCarModelDTO, context: Context?) {

    Column(

        modifier = Modifier
            .background(AppTheme.colors.backgroundPrimary)
            .clickable {
                // The context is force-unwrapped here, so a row built with a null context still
                // renders but throws NullPointerException when tapped.
                NavigationMediator.navigateToModelDetailScreen(
                    context!!,
                    car.link,
                    car.type,
                    EventParamValues.NewCarLanding.toString()
                )
            }
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 6.dp, bottom = 6.dp)
            ,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            val imageUrl = car.displayPic.pictureMedium

            // Without a passed context, the composition's own context builds the request, so a
            // row can render with a null context.
            val imageRequest = ImageRequest.Builder(context ?: LocalContext.current)
                .data(imageUrl)
                .build()

            // A spinner fills the slot while loading and a light-gray box replaces it on failure;
            // the image is clipped to a 108 dp square with 4 dp corners and scaled to fit inside
            // it.
            SubcomposeAsyncImage(
                model = imageRequest,
                contentDescription = "",

                modifier = Modifier
                    .width(108.dp)
                    .height(108.dp)
                    .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 4.dp, bottomStart = 4.dp)),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    Image(painter = ColorPainter(Color.LightGray), contentDescription = null)
                },
                contentScale = ContentScale.Fit,
            )

            // The rating goes through unchanged, while title and price may be null and are
            // filtered inside CarDetail.
            CarDetail(car.title, car.price, car.reviewRating)

        }

        HorizontalDivider(
            color = AppTheme.colors.borderDisabled
        )

    }
}


@Composable
fun CarDetail(title: String?, price: String?, rating: Float) {
    Column(

        modifier = Modifier
            .padding(start = 12.dp)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title and price are each skipped when null, so a model with neither shows only the star
        // bar.
        if(title != null)
            Para(text = title, color = AppTheme.colors.textPrimary)

        if(price != null)
            H2(
                text = price,
                modifier = Modifier
                .padding(top = 6.dp),
                color = AppTheme.colors.textPrimary
            )


        // Display-only: both callbacks are empty, so tapping the stars never changes the shown
        // value; filled stars are gold and the rest gray, drawn at 16 dp with 1 dp gaps.
        RatingBar(
            rating = rating,
            modifier = Modifier
                .padding(top = 6.dp),
            style = RatingBarStyle.Fill(
                activeColor = Color(0xFFFFD700),
                inActiveColor = Color(0xFF878787)
            ),
            size = 16.dp,
            spaceBetween = 1.dp,
            onValueChange = { }
        ) { }

    }
}


@Composable
@Preview(showSystemUi = true)
fun CarColumnPreview() {
    // Only title, price and rating are set; every other field keeps the DTO's defaults.
    val car = NewCarModelDTO().apply {
        title = "Some string"
        price = "PKR 44.0 lacs"
        reviewRating = 3.6f
    }

    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // With a null context the image request falls back to LocalContext, but tapping this
        // preview row would hit the non-null assertion.
        CarColumn(car, null)

    }
}


/**
 * Default arguments let this header appear in the preview pane without any parameters.
 */
@Composable
@Preview(showSystemUi = true)
fun VariantCard(title: String = "Local", subTitle: String = "These variants are listed with ex-factory prices") {

    Column(

        modifier = Modifier
            .background(AppTheme.colors.backgroundSecondary)
            .padding(top = 4.dp)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        H1(
            text = title,
            modifier = Modifier
            .padding(start = 16.dp, top = 12.dp),
            color = AppTheme.colors.textPrimary
            )
        Dt(
            text = subTitle,
            modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, bottom = 24.dp),
            color = AppTheme.colors.textSecondary
            )

    }
}
