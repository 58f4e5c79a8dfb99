/*
 * Renders the customer-reviews section of an ad detail screen with Compose. CustomerReviews is the
 * entry point: when the feedback list is empty it shows NoReviewsCard, otherwise AverageRatingCard
 * followed by Reviews, which turns at most the first three feedback entries into MessageBubble
 * items. Each bubble paints its own outline and tail behind its content and, when the review has
 * pictures, shows them through ImageHorizontalItem and ImageCard. A tap on a picture travels back
 * up as the image index plus that review's picture list to the onCLick given to CustomerReviews,
 * while the header's view-all button opens CustomerReviewsActivity directly.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentCompositionLocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.activities.CustomerReviewsActivity
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.LargeText
import com.melvazo.core.typography.Para
import com.melvazo.dto.accessories.ProductFeedBackDTO
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO

/**
 * The header button and the body both branch on the same emptiness check of productFeedbacks, so
 * the view-all button appears exactly when review bubbles are shown. onCLick is not invoked here;
 * it is handed unchanged to Reviews and from there to every bubble.
 */
@Composable
fun CustomerReviews(
    reviews: ReviewsAndRatingsDTO,
    adId: Int,
    onCLick: (Int, ArrayList<String>) -> Unit
) {

    // Read here because the button's click lambda runs outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current

    // Outer container
    Column(
        modifier = Modifier
            .background(AppTheme.colors.backgroundSecondary)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // "Customer Reviews and View All" row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            H1(text = stringResource(id = R.string.lbl_customer_reviews))

            if (reviews.productFeedbacks.size != 0)
            {
                TertiaryButton(
                    buttonText = stringResource(id = R.string.lbl_view_all),
                    modifier = Modifier,
                    fontSize = 12,
                    onClickListener = {
                        context.startActivity(
                            Intent(context, CustomerReviewsActivity::class.java).apply {
                                // The ad id travels under the key "adID"; extras are matched by
                                // exact string, so whatever reads this intent must use the same
                                // spelling.
                                putExtra("adID", adId)
                            })
                    })
            }
        }

        if (reviews.productFeedbacks.size == 0) {
            // Message for no reviews
            NoReviewsCard()
        }
        else {
            // Rating Card and Reviews
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.height(6.dp))

                // Average Rating Card
                AverageRatingCard(
                    avgRating = reviews.averageRating.trim().toString().let {
                        // Drops a trailing ".0" so whole averages show without decimals: "4.0"
                        // becomes "4", while "4.5" passes through unchanged. The result is parsed
                        // back with toFloat in AverageRatingCard, so it must remain a plain
                        // number. totalReviews comes from totalCount, not from
                        // productFeedbacks.size, so the card can report more reviews than the
                        // three bubbles below it.
                        if (it.endsWith(".0")) it.replace(".0", "") else it
                    }, totalReviews = reviews.totalCount
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Top 3 Reviews
                Reviews(
                    reviews.productFeedbacks,
                    onCLick
                )
            }
        }
    }
}

/**
 * Shows one remote picture as an 80 dp square, cropped to fill and clipped to 4 dp rounded
 * corners, with the noimage drawable shown while Coil loads img. The border and click handler come
 * before the size modifiers, so both cover the same 80 dp square.
 */
@Composable
fun ImageCard(img: String? = "SomeString", onCLick: () -> Unit) {

    val painterResource = painterResource(id = R.drawable.noimage)
    val context = LocalContext.current

    AsyncImage(
        model = ImageRequest.Builder(context).data(img).build(),
        contentDescription = "",
        modifier = Modifier
            .border(
                1.dp,
                AppTheme.colors.borderDisabled,
                RoundedCornerShape(4.dp)
            )
            .clickable { onCLick() }
            .width(80.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(4.dp)),
        placeholder = painterResource,
        contentScale = ContentScale.Crop
    )
}

@Composable
@Preview(showSystemUi = true)
fun NoReviewsCard() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rating Bar
        RatingBar(
            rating = 0f,
            size = 14.dp,
            spaceBetween = 2.dp,
            onValueChange = {},
            onRatingChanged = {},
            style = RatingBarStyle.Fill(
                activeColor = Color(0xFFFFD700),
                inActiveColor = Color(0xFF878787)
            ),
            modifier = Modifier.padding(top = 24.dp)
        )

        Para(
            text = stringResource(id = R.string.lbl_no_review_txt),
            modifier = Modifier.padding(top = 24.dp),
            color = AppTheme.colors.textPrimary
        )
    }
}


/**
 * Renders at most the first three entries; the loop still visits every entry but emits nothing
 * past index 2. Null fields get fallbacks: rating 0, an empty comment (which MessageBubble treats
 * as no comment) and the anonymous_user string for a missing reviewer name.
 */
@Composable
fun Reviews(productFeedbacks: ArrayList<ProductFeedBackDTO>, onCLick: (Int, ArrayList<String>) -> Unit) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // First 3 messages
        productFeedbacks.forEachIndexed { index, review ->
            if (index < 3) {
                MessageBubble(
                    rating = review.rating ?: 0,
                    comment = review.comment ?: "",
                    reviwerName = review.reviewerName
                        ?: stringResource(id = R.string.anonymous_user),
                    review.reviewedAt,
                    review.pictures,
                    onCLick
                )
            }
        }
    }
}

/**
 * Draws a speech bubble whose shape is painted behind the content rather than used as a clip, so
 * the box is sized by its stars, text and pictures and the drawing follows that size. The
 * name-and-date line sits below the bubble, outside the drawn shape, right-aligned by its full
 * width and TextAlign.End.
 */
@Composable
fun MessageBubble(
    rating: Int,
    comment: String,
    reviwerName: String,
    reviewedAt: String,
    pictures: ArrayList<String>,
    onCLick: (Int, ArrayList<String>) -> Unit,
    modifier: Modifier = Modifier,
    cornerRadius: Float = 8.dp.toPx(),
    triangleHeight: Float = 10.dp.toPx(),
    triangleWidth: Float = 10.dp.toPx(),
    backgroundColor: Color = AppTheme.colors.backgroundSecondary,
    borderColor: Color = AppTheme.colors.successSecondary,
    triangleSideColors: List<Color> = listOf(
        AppTheme.colors.successSecondary,
        AppTheme.colors.successSecondary,
        AppTheme.colors.backgroundSecondary
    ),
) {

    CompositionLocalProvider(currentCompositionLocalContext) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            // The caller's modifier is applied to this box, so any size or padding passed in
            // shapes the drawn bubble rather than the surrounding column.
            Box(modifier = modifier
                .padding(bottom = 0.dp)
                .drawWithCache {
                    // Both rectangles stop triangleWidth short of the right edge, leaving a strip
                    // for the tail; the fill is painted first so the 2 px stroke lies on top of
                    // it.
                    onDrawBehind {
                        // Draw the rounded rectangle.
                        drawRoundRect(
                            color = backgroundColor,
                            size = Size(size.width - triangleWidth, size.height),
                            cornerRadius = CornerRadius(cornerRadius),
                            style = Fill
                        )
                        // Draw the rounded rectangle Border.
                        drawRoundRect(
                            color = borderColor,
                            size = Size(size.width - triangleWidth, size.height),
                            cornerRadius = CornerRadius(cornerRadius),
                            style = Stroke(2f)
                        )
                        // Draw the triangle.
                        drawPath(
                            path = Path().apply {
                                // The path starts on the rectangle's right edge 10 dp down, curves
                                // out to the far edge at triangleHeight, curves back to a point
                                // inside the strip, returns to the start, then runs up to the
                                // top-right corner and back to the rectangle edge at the top. A
                                // fill closes the path implicitly, so the tail hugs the bubble's
                                // top-right corner and points right.
                                moveTo(size.width - triangleWidth, 10.dp.toPx())
                                cubicTo(
                                    size.width,
                                    10.dp.toPx(),
                                    size.width,
                                    triangleHeight,
                                    size.width,
                                    triangleHeight
                                )
                                // Example with a 300 px wide box, triangleWidth 30 and
                                // cornerRadius 24: this curve ends at x = 300 - 30 + 24/3 = 278,
                                // just inside the strip that begins at 270.
                                cubicTo(
                                    size.width,
                                    triangleHeight,
                                    size.width - triangleWidth + (cornerRadius / 2),  // Sharp Corner Half way
                                    10.dp.toPx(),
                                    size.width - triangleWidth + (cornerRadius / 3),
                                    10.dp.toPx()
                                )
                                lineTo(x = size.width - triangleWidth, y = 10.dp.toPx())
                                lineTo(x = size.width, y = 0f)
                                // The vertical gradient spans the whole box height by default, not
                                // just the tail; with the default list of two border colours then
                                // background, the upper half is solid border colour, so a tail
                                // near the top shows that colour.
                                lineTo(x = size.width - triangleWidth, y = 0f)
                            },
                            brush = Brush.verticalGradient(colors = triangleSideColors)
                        )
                    }
                },
                contentAlignment = Alignment.TopStart
            )
            {
                // fillMaxWidth makes this column, and with it the Box and the drawn bubble, take
                // the full available width.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 2.dp,
                            bottom = 8.dp
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // rating is the whole-star count from Reviews, or 0 when the review had none,
                    // in which case every star is grey.
                    RatingBar(
                        rating = rating.toFloat(),
                        size = 12.dp,
                        spaceBetween = 2.dp,
                        onValueChange = {},
                        onRatingChanged = {},
                        style = RatingBarStyle.Fill(
                            activeColor = Color(0xFFFFD700),
                            inActiveColor = Color(0xFF878787)
                        )
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // An empty string, which Reviews passes for a null comment, skips both the
                    // paragraph and its trailing spacer, so pictures or the bubble's bottom edge
                    // follow the 12 dp gap under the stars.
                    if (comment != "") {
                        Para(
                            text = comment,
                            modifier = Modifier.padding(end = 5.dp),
                            color = AppTheme.colors.textPrimary
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    if (pictures.isNotEmpty()) {

                        // The row reports only the tapped index; this wrapper adds the review's
                        // own picture list, so tapping the second picture calls onCLick(1,
                        // pictures).
                        ImageHorizontalItem(
                            images = pictures, onCLick = {
                                onCLick(it, pictures)
                            }
                        )

                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }

            // Username and Date
            Dt(
                text = "$reviwerName - $reviewedAt",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 5.dp,
                        end = 5.dp,
                        bottom = 11.dp
                    ),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * avgRating is shown as text and also parsed with toFloat for the stars, so it must be a valid
 * number string; "4.5" displays as "4.5/5". RoundedCornerShape(20) rounds corners by 20 percent of
 * the card's smaller side, not 20 dp. totalReviews is inserted into the lbl_based_on_reviews
 * format string, so that resource needs a placeholder that accepts an integer.
 */
@Composable
fun AverageRatingCard(avgRating: String, totalReviews: Int) {

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20),
        backgroundColor = AppTheme.colors.successSecondary,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The score and "/5" share an inner row so they read as one unit, while the outer
                // SpaceBetween row pushes the stars to the right edge.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LargeText(text = avgRating, color = AppTheme.colors.textPrimary)
                    H2(text = "/5", color = AppTheme.colors.textPrimary)
                }

                // Rating bar
                RatingBar(
                    rating = avgRating.toFloat(),
                    size = 14.dp,
                    onValueChange = {},
                    onRatingChanged = {},
                    spaceBetween = 2.dp,
                    style = RatingBarStyle.Fill(
                        activeColor = Color(0xFFFFD700),
                        inActiveColor = Color(0xFF878787)
                    )
                )
            }

            // Based on reviews
            Para(
                text = String.format(
                    stringResource(id = R.string.lbl_based_on_reviews),
                    totalReviews
                ),
                modifier = Modifier.padding(top = 18.dp)
            )
        }
    }
}

/**
 * Lays out the pictures in a horizontally scrolling row and reports each tap by its position in
 * images.
 */
@Composable
fun ImageHorizontalItem(images: ArrayList<String>, onCLick: (Int) -> Unit) {

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp)
    ) {

        itemsIndexed(images) { index, image ->

            ImageCard(img = image) {
                // index is the position in images, the same list MessageBubble passes up beside
                // it, so the pair identifies the tapped picture.
                onCLick(index)
            }

            // The 8 dp gap follows every image except the last, so three images get two gaps and
            // no trailing space.
            if (index < images.size - 1) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
