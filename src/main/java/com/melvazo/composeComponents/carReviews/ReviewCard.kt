/*
 * Renders one car review as a card: a thumbnail loaded from the review's picture URL, the title,
 * subtitle, an author and date line, a star rating, and the description. When showFullText is
 * false, the description starts clipped to four lines and a label under it switches between
 * clipped and full text. That switch is driven by three remembered values (maxLines, expanded and
 * the label text), which the label's click handler always updates together. Colors are read from
 * AppTheme.colors; the preview supplies them by wrapping the card in AppTheme and shows the
 * collapsed mode in dark and light UI modes.
 */
package com.melvazo.composeComponents.carReviews

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.carreviews.PictureCarReviewDTO

/**
 * paddingHorizontal is applied in dp to both sides of the card, and tag prefixes the test tags of
 * the card and title; onClick runs when the card is tapped.
 */
@Composable
fun ReviewCard(
    data: CarReviewDetailDTO,
    showFullText: Boolean = true,
    paddingHorizontal: Int = 0,
    tag: String? = "",
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val colors = AppTheme.colors
    // Int.MAX_VALUE lifts the line limit. The remember call has no keys, so this value is computed
    // only on the first composition, and a later change to showFullText does not reset it.
    var maxLines by remember { mutableIntStateOf(if (showFullText) Int.MAX_VALUE else 4) }
    // Start collapsed to four lines when the full text isn't requested
    var expanded by remember { mutableStateOf(showFullText) }
    // The label starts as the show-more text, which matches the collapsed start. When showFullText
    // is true the label is never drawn, so its value is unused.
    val expandBtnText = remember {
        mutableStateOf(context.getString(R.string.show_more_wordcase))
    }

    val cardBackgroundColor = colors.backgroundSecondary
    val cardCornerRadius = 10
    val cardBorder = BorderStroke(1.dp, colors.borderDisabled)

    // Test tags are built by string templating; for example, tag "r1" gives "r1-card", the default
    // "" gives "-card", and null gives "null-card". testTagsAsResourceId exposes these tags as
    // resource ids to UI Automator.
    Card(
        modifier = Modifier
            .padding(start = paddingHorizontal.dp, end = paddingHorizontal.dp, bottom = 16.dp)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("$tag-card")
            .clickable { onClick() }
        ,
        shape = RoundedCornerShape(cardCornerRadius),
        backgroundColor = cardBackgroundColor,
        border = cardBorder
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder drawable is shown until Coil finishes loading originalPic. The
                // image is fitted inside a 72 by 72 dp box with rounded corners, so its aspect
                // ratio is kept.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(data.pictureCarReviewDTO.originalPic)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .width(72.dp)
                        .height(72.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    placeholder = painterResource(R.drawable.noimage),
                    contentScale = ContentScale.Fit)

                Column(
                    modifier = Modifier.padding(start = 12.dp, top = 7.dp)
                ) {
                    H3(
                        text = data.title,
                        color = colors.textPrimary,
                        modifier = Modifier
                            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                            .testTag("$tag-title"),
                    )

                    Dt(
                        text = data.subTitle,
                        color = colors.textSecondary
                    )
                    // This line renders as "By: " followed by owner, " | " and createdAt, with
                    // both fields inserted as given and no date formatting.
                    Dt(
                        text = "By: ${data.owner} | ${data.createdAt}",
                        modifier = Modifier.padding(top = 2.dp),
                        color = colors.textSecondary
                    )

                    // Both change callbacks are empty, so the bar always shows data.overAllRating;
                    // for example, an integer rating of 3 becomes 3.0f. The two Color arguments
                    // are the filled and unfilled star colors.
                    RatingBar(
                        value = data.overAllRating.toFloat(),
                        modifier = Modifier
                            .padding(top = 11.dp),
                        size = 12.dp,
                        spaceBetween = 1.dp,
                        onValueChange = {},
                        style = RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                        onRatingChanged = {}
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // maxLines is the only control over clipping here, so the four-line collapsed view
            // depends entirely on the state toggled below.
            Para(
                text = data.description,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = colors.textSecondary,
                maxLines = maxLines
            )
            // The label is composed only in collapsed-capable mode; with showFullText true the
            // description always uses the Int.MAX_VALUE limit set at start.
            if (showFullText == false) {
                Dt(
                    text = expandBtnText.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 5.dp)
                        .clickable {
                            // With showFullText false, the first tap sees expanded false and takes
                            // the else branch: maxLines becomes Int.MAX_VALUE, expanded becomes
                            // true, and the label reads show-less. The next tap restores 4, false
                            // and show-more. Each branch must set all three values together, or
                            // the label and the clipping would stop matching.
                            if (expanded) {
                                maxLines = 4;expanded = false
                                expandBtnText.value = context.getString(R.string.show_more_wordcase)
                            } else {
                                maxLines = Int.MAX_VALUE;expanded = true
                                expandBtnText.value = context.getString(R.string.show_less_wordcase)
                            }
                        },
                    color = colors.mainLight,
                    textAlign = TextAlign.End
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)

@Preview(
    name = "Light Mode",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO
)

@Composable
fun reviewCardPreview(){
    // The DTO is filled through its mutable properties after default construction; the picture DTO
    // must be attached before use because the card reads pictureCarReviewDTO.originalPic.
    val dto = CarReviewDetailDTO()

    val dto2 = PictureCarReviewDTO()
    dto2.originalPic = "https://images.example/system/car_generation_pictures/4363/original/Toyota_Corolla_Altis_Grande_2016_(3).jpg?1482240753"

    dto.title = "Toyota Corolla Value for money"
    dto.subTitle = "2024 Toyota Corolla"
    dto.detailUrl = "/new-cars/toyota/corolla/reviews/78672"
    dto.pictureCarReviewDTO = dto2
    dto.overAllRating = 3
    dto.owner = "Sam"
    dto.createdAt = "Mar 29, 2024"
    dto.description = "car is in no time for that I have no clue what the heck is this the one that was on the list of the day to get to you feeling this test is done and I will be there at test results and test it out and then we can do it together if no one wants to go to bed now so I don't know what I want for my birthday and I will be home tomorrow and I can do."

    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // Passing false for showFullText previews the collapsed four-line description with the
        // show-more label.
        ReviewCard(dto,false)
    }
}
