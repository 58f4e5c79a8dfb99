/*
 * Builds the reviews section of a new-car model page in Jetpack Compose, along with card layouts
 * for a single review. ReviewLayout takes the model detail and shows a header with a View all link
 * and the overall score through ReviewRatingSingleItem. It then shows per-category scores through
 * ReviewRatingItem, taken from the first review, followed by one ReviewCard per review and a
 * write-review button. ReviewHorizontalItem and ReviewItem each render one CarReviewDetailDTO as a
 * bordered card with a photo, title, author line, stars and a truncated description, and they hand
 * navigation to NavigationMediator. Only ReviewHorizontalItem and ReviewItem hold Compose state: a
 * remembered flag that sets the description's line cap.
 */
package com.melvazo.composeComponents.newcars.widgets

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.composeComponents.carReviews.ReviewCard
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.LargeText
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.newcar.NewCarModelDetailDTO
import com.melvazo.methods.NavigationMediator

/**
 * Lays the section out top to bottom. The caller decides what View all does through
 * onViewAllClicked, while the review cards and the write button navigate on their own through
 * NavigationMediator, using the context read from the composition.
 */
@Composable
fun ReviewLayout(response: NewCarModelDetailDTO?, onViewAllClicked: () -> Unit) {
    val context = LocalContext.current
    // Declared lateinit and assigned only in the branch below, so it must not be read unless
    // response.reviews is non-empty. Each later read sits after that emptiness check in an &&
    // chain, so the map is reached only when the assignment has happened.
    lateinit var reviewsScoresMap: Map<String, Int>
    if (!response?.reviews.isNullOrEmpty()) {
        // Scores come from the first review alone, and a missing rating becomes 0. mapOf keeps
        // insertion order, so rows appear as Style, Comfort, Fuel Economy, Performance, Value For
        // Money. For example, a first review whose ratingComfort is null gives Comfort 0 stars.
        reviewsScoresMap = mapOf(
            "Style" to (response?.reviews?.get(0)?.ratingStyle ?: 0),
            "Comfort" to (response?.reviews?.get(0)?.ratingComfort ?: 0),
            "Fuel Economy" to (response?.reviews?.get(0)?.ratingFuelEconomy ?: 0),
            "Performance" to (response?.reviews?.get(0)?.ratingPerformance ?: 0),
            "Value For Money" to (response?.reviews?.get(0)?.ratingValueForMoney ?: 0)
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Limited to 65% of the row width so the View all link keeps the rest of the row.
            H2(
                text = response?.reviewsHolder?.heading.toString(),
                modifier = Modifier
                    .padding(top = 12.dp, end = 16.dp)
                    .fillMaxWidth(0.65f)
            )
            // Only this text is clickable, and the click is forwarded unchanged to the caller's
            // onViewAllClicked.
            Text(
                text = stringResource(R.string.lbl_view_all),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 16.dp)
                    .clickable {
                        onViewAllClicked.invoke()
                    },
                color = AppTheme.colors.mainLight,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W400
            )
        }

        // Rendered regardless of whether there are reviews. A null reviewRating shows as 0 stars.
        ReviewRatingSingleItem(response, context)

        // reviewsHolder.reviews and response.reviews are both tested before the map is read, since
        // the map is assigned only when response.reviews is non-empty.
        if (!response?.reviewsHolder?.reviews.isNullOrEmpty() && !response?.reviews.isNullOrEmpty() && reviewsScoresMap.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Emits one ReviewRatingItem per map entry in the map's insertion order, each
                // wrapped in its own Column.
                reviewsScoresMap.forEach { rating ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ReviewRatingItem(rating.key, rating.value)
                    }
                }
            }
        }

        // This block needs only response.reviews, not reviewsHolder.reviews, so review cards can
        // show even when the category scores above are hidden.
        if (!response?.reviews.isNullOrEmpty() && reviewsScoresMap.isNotEmpty()) {
            // The cast inside is reached only after response.reviews was found non-empty, so the
            // list is non-null there. Every review becomes a ReviewCard with false as its second
            // argument.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                (response?.reviews as List<CarReviewDetailDTO>).forEach { item ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Tapping a card opens that review's detail page, passing the whole DTO to
                        // NavigationMediator.
                        ReviewCard(item, false) {
                            NavigationMediator.navigateToCarReviewDetailPage(context, item)
                        }
                    }
                }
            }
        }

        // Shown in every case, even with no reviews. The positional true follows the named
        // modifier, and clicking opens the write-review screen.
        SecondaryButton(
            text = stringResource(R.string.write_a_review),
            modifier = Modifier.padding(bottom = 4.dp),
            true
        ) {
            NavigationMediator.navigateToWriteReviewActivity(context)
        }
    }
}

/**
 * A fixed 300dp wide card for one review: photo and header side by side, the description beneath,
 * and a Read more link at the end. title, subTitle, createdAt and description are force-unwrapped,
 * so each must be non-null or composition throws a NullPointerException.
 */
@Composable
fun ReviewHorizontalItem(response: CarReviewDetailDTO) {
    val context = LocalContext.current
    // Remembered across recompositions and starts as false; it picks the description's line cap
    // below.
    var shouldShowMore by remember {
        mutableStateOf(false)
    }
    // Caps the description at 4 lines while shouldShowMore is false and at 200 when it is true;
    // text past the cap ends in an ellipsis.
    val lineList = if (shouldShowMore) 200 else 4

    // clip comes before background so the fill gets the 8dp rounded corners, and the border reuses
    // the same shape so its outline follows the clipped edge.
    Column(
        modifier = Modifier
            .width(300.dp)
            .padding(horizontal = 5.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.backgroundSecondary)
            .border(BorderStroke(1.dp, AppTheme.colors.borderDisabled), RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(16.dp)
            ) {

                // Coil loads mediumPic asynchronously and shows the noimage drawable while the
                // request is pending. Crop scales the picture to cover its bounds.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(response.pictureCarReviewDTO.mediumPic).apply(block = {
                                placeholder(R.drawable.noimage)
                            }).build()
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.Crop
                )

            }

            Column(
                Modifier
                    .padding(top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                H3(
                    text = response.title!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = AppTheme.colors.textPrimary
                )
                Dt(
                    text = response.subTitle!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    color = AppTheme.colors.textSecondary
                )

                // FlowRow lets the author, separator and date move to a new line when the 300dp
                // card is too narrow to hold them in one.
                FlowRow(
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 6.dp)
                ) {
                    Dt(
                        text = "By ${response.owner}",
                        modifier = Modifier.padding(end = 4.dp),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                    Dt(
                        text = "|",
                        modifier = Modifier.padding(end = 4.dp),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                    Dt(
                        text = response.createdAt!!,
                        modifier = Modifier.padding(end = 4.dp),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                }

                // Shows overAllRating on five 16dp stars. The change callback is empty, so nothing
                // in this card reacts to a new rating.
                StarRatingBar(
                    maxStars = 5,
                    rating = response.overAllRating,
                    onRatingChanged = {
                    },
                    size = 16.dp,
                    spaceBetween = 1.dp
                )
            }
        }

        Para(
            text = response.description!!,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppTheme.colors.textSecondary,
            maxLines = lineList,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )

        // The weighted Spacer takes the free width and pushes Read more and its arrow to the end
        // of the row.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // Opens this review's detail page through NavigationMediator, passing the same DTO the
            // card was built from.
            Dt(
                text = stringResource(R.string.lbl_read_more),
                modifier = Modifier
                    .padding(top = 2.dp, end = 15.dp, bottom = 15.dp)
                    .wrapContentWidth()
                    .clickable {
                        NavigationMediator.navigateToCarReviewDetailPage(context, response)
                    },
                color = AppTheme.colors.mainLight,
                textAlign = TextAlign.Right
            )
            // Tinted with the same mainLight color as the link text, but only the text carries the
            // click handler.
            Image(
                painter = painterResource(id = R.drawable.ic_nav_arrow_right),
                contentDescription = "",
                modifier = Modifier.padding(start = 2.dp, end = 15.dp, bottom = 15.dp),
                colorFilter = ColorFilter.tint(color = AppTheme.colors.mainLight)
            )
        }
    }
}

/**
 * Full-width variant of the single-review card, with the same photo, header, stars and truncated
 * description as ReviewHorizontalItem. Here the author and date share one text, and a show-more
 * label at the bottom opens the detail page. The same non-null requirements apply to title,
 * subTitle and description.
 */
@Composable
fun ReviewItem(response: CarReviewDetailDTO) {
    val context = LocalContext.current
    var shouldShowMore by remember {
        mutableStateOf(false)
    }
    val lineList = if (shouldShowMore) 200 else 4

    // Modifier order matters here. The vertical padding sits outside the background, and the
    // horizontal padding comes after it, so the border is drawn 4dp inside each side of the filled
    // area. There is no clip, so the background corners stay square while the border is rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(AppTheme.colors.backgroundSecondary)
            .padding(horizontal = 4.dp)
            .border(BorderStroke(1.dp, AppTheme.colors.borderDisabled), RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(16.dp)
            ) {

                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(response.pictureCarReviewDTO.mediumPic).apply(block = {
                                placeholder(R.drawable.noimage)
                            }).build()
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.Crop
                )

            }

            Column(
                Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    H3(
                        text = response.title!!,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = AppTheme.colors.textPrimary
                    )
                }

                Dt(
                    text = response.subTitle!!,
                    modifier = Modifier.padding(end = 4.dp),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Start
                )

                // Tabs set the separator apart, giving text of the form By owner, tab, bar, tab,
                // date. minLines keeps two lines of height even when the text fits on one. owner
                // and createdAt are not force-unwrapped here.
                Dt(
                    text = "By ${response.owner}\t|\t${response.createdAt}",
                    modifier = Modifier.padding(end = 8.dp, bottom = 6.dp),
                    color = AppTheme.colors.textSecondary,
                    // Set a maximum number of lines (2 lines in this case)
                    maxLines = 2,
                    minLines = 2,
                    // Set overflow behavior (ellipsis "...")
                    overflow = TextOverflow.Ellipsis,
                    // Set text alignment
                    textAlign = TextAlign.Start
                )

                StarRatingBar(
                    maxStars = 5,
                    rating = response.overAllRating,
                    onRatingChanged = {
                    },
                    size = 16.dp,
                    spaceBetween = 1.dp
                )

            }
        }

        // Uses the same 4-or-200 line cap as the horizontal card, driven by this function's own
        // shouldShowMore.
        Para(
            text = response.description!!,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppTheme.colors.textSecondary,
            maxLines = lineList,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )

        // fillMaxWidth with right alignment places the label at the card's end edge. The whole
        // width is clickable and opens the detail page.
        Dt(
            text = stringResource(R.string.show_more),
            modifier = Modifier
                .padding(top = 2.dp, end = 12.dp, bottom = 20.dp)
                .fillMaxWidth()
                .clickable {
                    NavigationMediator.navigateToCarReviewDetailPage(context, response)
                },
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Right
        )
    }
}

/**
 * One category row: the name on a single line, then a weighted Spacer that takes the remaining
 * width so five 12dp stars sit at the end. itemRating is passed straight through, so any value is
 * shown exactly as StarRatingBar handles it.
 */
@Composable
fun ReviewRatingItem(itemKey: String, itemRating: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Dt(
            text = itemKey,
            color = AppTheme.colors.textPrimary,
            maxLines = 1
        )
        Spacer(modifier = Modifier.weight(1f))
        StarRatingBar(
            maxStars = 5,
            rating = itemRating,
            onRatingChanged = {
            },
            size = 12.dp,
            spaceBetween = 1.dp
        )
    }
}

/**
 * Shows the model's overall score as a large number followed by / 5, stars beside it, and below
 * them a line built from reviewsCount. The context passed in from ReviewLayout is used for
 * getString instead of reading resources through Compose.
 */
@Composable
fun ReviewRatingSingleItem(response: NewCarModelDetailDTO?, context: Context) {

    @SuppressLint("LocalContextGetResourceValueCall")
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {

                // removeSuffix drops only a trailing .0: a rating that prints as 4.0 shows 4,
                // while 4.5 stays 4.5.
                LargeText(
                    text = response?.reviewRating.toString().removeSuffix(".0"),
                    color = AppTheme.colors.textPrimary,
                    maxLines = 1
                )
                H3(
                    text = "/ 5",
                    color = AppTheme.colors.textPrimary,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // A null response or reviewRating fills 0 stars. toInt
            // truncates, so a rating of 4.7 fills 4 stars while the text above shows "4.7".
            StarRatingBar(
                maxStars = 5,
                rating = response?.reviewRating?.toInt() ?: 0,
                onRatingChanged = {
                },
                size = 16.dp,
                spaceBetween = 1.dp
            )
        }

        // reviewsCount fills the format argument of the lbl_based_on_reviews string, and the
        // result becomes the single-line text below.
        val str = context.getString(R.string.lbl_based_on_reviews, response?.reviewsCount)
        val newStr = String.format(str)

        Para(
            text = newStr,
            modifier = Modifier.padding(bottom = 16.dp),
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
