/*
 * Renders a car review's detail screen in Compose. The header shows the picture, title, subtitle,
 * overall stars and an author/date line. Below it come the review text and five per-category star
 * rows. Each row comes from one of three ReviewRatingWithText overloads. The Float overload keeps
 * its own remembered copy of the value. The two MutableFloatState overloads write into state that
 * the caller owns, so the caller sees edits. All bars here use the same gold fill over grey. A
 * preview fills a DTO by hand and renders the screen in both dark and light theme.
 */
package com.melvazo.composeComponents.carReviews

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.carreviews.PictureCarReviewDTO

@Composable
fun CarReviewDetail(data: CarReviewDetailDTO) {
    val context = LocalContext.current
    // Starting at Integer.MAX_VALUE means the description is never cut short. Because this is
    // state read by Para below, any write to it would recompose the text with the new line limit.
    val maxLines = remember { mutableIntStateOf(Integer.MAX_VALUE) }
    val colors = AppTheme.colors
    // There are three lazy items: the header, the description and the rating block. Each one is
    // composed as a single unit, so everything inside an item scrolls together.
    LazyColumn {
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The clip comes before the padding, so the rounded corners apply to the whole
                // 110x95 dp box, and the 16 dp start inset falls inside that clip. Fit scales the
                // picture so all of it shows. The noimage drawable is used as the placeholder.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.pictureCarReviewDTO.originalPic).build(),
                    contentDescription = "",
                    modifier = Modifier
                        .width(110.dp)
                        .height(95.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .padding(start = 16.dp),
                    placeholder = painterResource(id = R.drawable.noimage),
                    contentScale = ContentScale.Fit
                )
                Column(
                    modifier = Modifier.padding(start = 5.dp, top = 7.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header Title
                    H2(data.title, color = colors.textPrimary)
                    H4(
                        data.subTitle, modifier = Modifier.padding(top = 4.dp), color = colors.textSecondary
                    )
                    // Both callbacks discard what they receive, and rating always comes from data.
                    // This screen therefore stores no touch on the overall bar.
                    RatingBar(rating = data.overAllRating.toFloat(),
                        modifier = Modifier.padding(top = 4.dp),
                        size = 16.dp,
                        spaceBetween = 1.dp,
                        style = RatingBarStyle.Fill(
                            Color(0xFFFFD700),
                            Color(0xFF878787)
                        ),
                        onValueChange = {},
                        onRatingChanged = {}
                    )
                    // The line is built by plain concatenation. With the preview data it reads
                    // "By: Sample Owner | Mar 29, 2024".
                    Dt("By: " + data.owner + " | " + data.createdAt, modifier = Modifier.padding(top = 4.dp), color = colors.textSecondary)
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        item {
            Para(
                data.description,
                modifier = Modifier.padding(horizontal = 16.dp),
                maxLines = maxLines.intValue,
                color = colors.textSecondary
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        item {
            // These calls use the Float overload with isEditable left false, so each bar reflects
            // the Int rating from the DTO converted to Float.
            ReviewRatingWithText(stringResource(id = R.string.lbl_style), data.ratingStyle.toFloat())
            ReviewRatingWithText(stringResource(id = R.string.lbl_comfort), data.ratingComfort.toFloat())
            ReviewRatingWithText(stringResource(id = R.string.lbl_fuel_economy), data.ratingFuelEconomy.toFloat())
            ReviewRatingWithText(stringResource(id = R.string.lbl_performance), data.ratingPerformance.toFloat())
            ReviewRatingWithText(stringResource(id = R.string.lbl_value_for_money), data.ratingValueForMoney.toFloat())
        }
    }
}

/**
 * mRating is remembered without a key, so it holds the first rating this call site received. When
 * isEditable is false the bar reads the rating parameter directly and follows new data. When it is
 * true the bar reads mRating, which changes only through onValueChange. For example, if rating was
 * 3 at first and later arrives as 4, an editable bar still shows 3.
 */
@Composable
fun ReviewRatingWithText(title: String, rating: Float, isEditable: Boolean = false) {
    val colors = AppTheme.colors
    val mRating = remember {
        mutableFloatStateOf(rating)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 26.dp, top = 10.dp, end = 30.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Dt(title, color = colors.textSecondary)
        RatingBar(
            rating = if (isEditable) mRating.floatValue else rating,
            size = 12.dp,
            spaceBetween = 1.dp,
            style = RatingBarStyle.Fill(
                Color(0xFFFFD700),
                Color(0xFF878787)
            ),
            onValueChange = {
                if (isEditable) {
                    // Touches are stored only in the local state, so no caller sees the new value.
                    mRating.floatValue = it
                }
            },
            onRatingChanged = {},
        )
    }
}

/**
 * The caller owns the rating state, so when isEditable is true every value change is written where
 * the caller can read it. validation() then runs on every value change whether or not the bar is
 * editable, and its Boolean result is ignored here. Editable bars draw 20 dp stars and read-only
 * bars draw 12 dp stars. The title uses Para, while the other overloads use Dt.
 */
@Composable
fun ReviewRatingWithText(
    title: String,
    rating: MutableFloatState,
    isEditable: Boolean = false,
    textSize: Int = 14,
    tag: String? = "",
    validation: () -> Boolean
) {
    val colors = AppTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 26.dp, top = 10.dp, end = 30.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Para(
            title,
            color = colors.textSecondary
        )
        RatingBar(
            rating = rating.value,
            size = if (isEditable) 20.dp else 12.dp,
            spaceBetween = 1.dp,
            style = RatingBarStyle.Fill(
                Color(0xFFFFD700),
                Color(0xFF878787)
            ),
            onValueChange = {
                if (isEditable) {
                    rating.value = it
                }
                validation()
            },
            onRatingChanged = {},
            modifier = if (tag.isNullOrBlank()) Modifier
            else  Modifier.semantics {
                // This exposes the test tag as a view resource id, so UI Automator-based tests can
                // find this bar by that id.
                testTagsAsResourceId = true
            }.testTag(tag)
        )
    }
}

/**
 * This works like the overload above but has no tag and no validation callback. Touches reach the
 * caller's state only when isEditable is true.
 */
@Composable
fun ReviewRatingWithText(title: String, rating: MutableFloatState, isEditable: Boolean = false) {
    val colors = AppTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 26.dp, top = 10.dp, end = 30.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Dt(title, color = colors.textSecondary)
        RatingBar(
            rating = rating.value,
            size = if (isEditable) 20.dp else 12.dp,
            spaceBetween = 1.dp,
            style = RatingBarStyle.Fill(
                Color(0xFFFFD700),
                Color(0xFF878787)
            ),
            onValueChange = {
                if (isEditable) {
                    rating.value = it
                }
            },
            onRatingChanged = {}
        )
    }
}

/**
 * Each annotation renders one preview. isSystemInDarkTheme follows the preview's uiMode, so
 * AppTheme switches between the dark and light palettes.
 */
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Preview(name = "Light Mode", uiMode = UI_MODE_NIGHT_NO, showBackground = true)
@Composable
fun carReviewDetailPreview() {
    // The DTOs are filled through mutable properties after the no-argument constructors.
    // pictureCarReviewDTO has to be assigned because CarReviewDetail reads originalPic from it.
    // The ratings are Ints, and the screen converts them to Float.
    val data = CarReviewDetailDTO()
    val pictureDto = PictureCarReviewDTO()
    pictureDto.originalPic = "https://images.example/system/car_generation_pictures/4363/original/Toyota_Corolla_Altis_Grande_2016_(3).jpg?1482240753"
    data.title = "Toyota Corolla Value for money"
    data.subTitle = "2024 Toyota Corolla"
    data.detailUrl = "/new-cars/toyota/corolla/reviews/78672"
    data.pictureCarReviewDTO = pictureDto
    data.overAllRating = 3
    data.owner = "Sample Owner"
    data.createdAt = "Mar 29, 2024"
    data.ratingStyle = 4
    data.ratingComfort = 3
    data.ratingFuelEconomy = 5
    data.ratingPerformance = 3
    data.ratingValueForMoney = 1
    // The long text shows how the description wraps when the line limit is unlimited.
    data.description =
        "car is in no time for that I have no clue what the heck is this the one that was on the list of the day to get to you feeling this test is done and I will be there at test results and test it out and then we can do it together if no one wants to go to bed now so I don't know what I want for my birthday and I will be home tomorrow and I can do."
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        CarReviewDetail(data)
    }
}
