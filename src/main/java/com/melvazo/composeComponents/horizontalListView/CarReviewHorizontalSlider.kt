/*
 * Shows a horizontally scrolling row of car review cards, one per CarReviewItem. The slider passes
 * each item to the card composable. Each card stacks a fixed-height image area over a one-line
 * title, a star rating and a review count line. Each card sends clicks to the item's onClickAction
 * and sets test tags built from the item's tag, so UI tests can find the card and its title by
 * resource id. Two previews show three copies of one sample item inside AppTheme, in night and day
 * modes.
 */
package com.melvazo.composeComponents.horizontalListView

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp


/**
 * Emits one card per element in list order. The index from itemsIndexed is ignored and no keys are
 * given, so items are tracked by position. An empty list gives an empty row.
 */
@Composable
fun CarReviewHorizontalSlider(items: List<CarReviewItem>) {

    LazyRow() {
        itemsIndexed(
            items
        ) { _, reviewItem ->
            CarReviewHorizontalSliderItem(reviewItem)
        }
    }
}

@Composable
fun CarReviewHorizontalSliderItem(item: CarReviewItem) {
    // These theme colors supply the card background and both text colors.
    val colors = AppTheme.colors
    // Padding comes before clickable, so the 16dp gap after each card is not part of its click
    // area. A null tag falls back to the empty string, so every untagged card gets the same empty
    // test tag.
    Card(
        modifier = Modifier
            .padding(end = 16.dp)
            .width(200.dp)
            .wrapContentHeight()
            .clickable { item.onClickAction() }
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag(item.tag?:""),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colors.backgroundSecondary),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The Box layers the two images. The bundled no-image drawable is drawn first as a
            // fixed backdrop, and the remote image is drawn over it at the same size. The backdrop
            // therefore shows wherever the remote painter draws nothing.
            Box(contentAlignment = Alignment.TopStart) {

                Image(
                    painterResource(R.drawable.no_image_small),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(148.dp),
                    contentScale = ContentScale.FillBounds
                )

                // Retrieve the current context (needed for ImageRequest)
                val context = LocalContext.current

                // imageUrl is passed unchanged as the request data, and the placeholder drawable
                // is the same one used for the backdrop below.
                val request = ImageRequest.Builder(context)
                    .data(item.imageUrl)
                    .placeholder(R.drawable.no_image_small) // Optional placeholder while loading

                    .build()

                // FillBounds stretches the picture to the full width and 148dp height without
                // keeping its aspect ratio. It uses the same size as the backdrop, so the two
                // layers line up exactly.
                Image(
                    // Coil handles the async loading here
                    painter = rememberAsyncImagePainter(request),
                    contentDescription = null, // Accessibility description
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(148.dp),
                    contentScale = ContentScale.FillBounds
                )
            }

            // The text block sits 8dp from the start edge and 12dp below the image.
            Column(
                modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Titles stay on one line, and long ones are cut with an ellipsis. The test
                    // tag is the card tag plus "-title". For example, tag "car1" gives
                    // "car1-title", and a null tag gives just "-title".
                    Text(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(end = 20.dp)
                            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                            .testTag((item.tag?:"")+"-title"),
                        text = item.title,
                        color = colors.textPrimary,
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = FontFamily(Font(R.font.lato)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.height(6.dp))

                // The stars show item.rating at 16dp each with 1dp padding. Both callbacks are
                // empty, so a touch never passes a new rating back to the item.
                RatingBar(
                    value = item.rating,
                    style = RatingBarStyle.Fill(Color(0xffffd700), Color(0xff878787)),
                    size = 16.dp,
                    padding = 1.dp,
                    onValueChange = {},
                    onRatingChanged = {}
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is the count, a space and the localized reviews string. For
                    // example, reviewCount 130 gives "130 " followed by that string. The font size
                    // is converted from 16dp and 12dp through dpToSp.
                    Text(
                        modifier = Modifier
                            .padding(vertical = 6.dp),
                        text = "${item.reviewCount} ${
                            stringResource(
                                R.string.lbl_reviews
                            )
                        }",
                        color = colors.textSecondary,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * The two Preview annotations render night and day modes. Passing isSystemInDarkTheme to AppTheme
 * makes the theme follow each preview's uiMode.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun carReviewSliderItemPreview() {
    // The sample leaves tag unset, so the preview cards use the empty-string test tag fallbacks.
    val carItem = CarReviewItem(
        title = "Honda Civic",
        rating = 2.5f,
        reviewCount = 130,
        imageUrl = "https://images.example/system/car_generation_pictures/4363/medium/Toyota_Corolla_Altis_Grande_2016_(3).jpg?1482240753",
        onClickAction = {}
    )
    // The same instance is used three times so the preview shows several cards side by side.
    val items: List<CarReviewItem> = listOf(carItem, carItem, carItem)
    AppTheme(isSystemInDarkTheme()) {
        CarReviewHorizontalSlider(items)
    }
}
