/*
 * Builds a car model review summary card in Jetpack Compose. It shows a title next to a tappable
 * variant label, then the overall score as a number out of five beside a star bar, then a review
 * count line, and finally five category rows built by ReviewRatingWithText. All displayed data
 * arrives as parameters and the composable keeps no state of its own. The only event passed back
 * to the caller is the tap on the variant label.
 */
package com.melvazo.composeComponents.carReviews

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.LargeText

/**
 * Every rating is an Int and is not range checked here, so any value goes unchanged into both the
 * text and the star bar; the caller owns the variant selection and reacts through
 * onVersionClickAction.
 */
@Composable
fun CarModelReviewHeader(
    selectedVariant:String,
    reviewTitle:String,
    reviewCount:Int,
    overallRating:Int,
    styleRating:Int,
    comfortRating:Int,
    fuelEconomyRating:Int,
    performanceRating:Int,
    valueForMoneyRating:Int,
    onVersionClickAction: () -> Unit
){
    Card(
        backgroundColor = AppTheme.colors.backgroundSecondary,
        elevation = 1.dp
    ) {
        // Children stack top to bottom in a fixed order: header row, score row, review count, then
        // the five category rows.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //---------------------------Variant Name-------------------------
            Row(
                modifier = Modifier
                    .padding(start = 16.dp,top=24.dp,end=16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // Weights .7f and .3f split the row width after padding, so the title gets 70
                // percent and the variant label 30 percent; long text in either wraps inside its
                // own share instead of pushing the other off screen.
                H1(
                //-----------------title------------------
                    text = reviewTitle,
                    modifier = Modifier.weight(.7f),
                    color = AppTheme.colors.textPrimary
                )
                // Only this label is clickable, so taps on the title or anywhere else in the card
                // do nothing; its 12dp start padding eats into its 30 percent share rather than
                // adding to it.
                Dt(
                //---------------selected version--------------
                    text =selectedVariant,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(.3f)
                        .clickable { onVersionClickAction() },
                    color = AppTheme.colors.mainLight,
                    textAlign = TextAlign.End
                )
            }

            // The 32dp start inset is wider than the header row's 16dp, which indents the score;
            // SpaceBetween pushes the number group to the left and the star bar to the right.
            Row(
                modifier = Modifier
                    .padding(start = 32.dp,top=14.dp,end=16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    //-----------------------Overall Rating------------------
                    LargeText(text =overallRating.toString(), color = AppTheme.colors.textPrimary)
                    // The "/5" suffix is fixed, so the shown scale is always five no matter what
                    // overallRating holds; bottom alignment lines it up with the larger score
                    // digits.
                    H3(text ="/5", color = AppTheme.colors.textPrimary)
                }
                //---------------------Rating Bar --------------------
                RatingBar(
                    value =overallRating.toFloat(),
                    modifier = Modifier.padding(end = 16.dp),
                    size = 14.dp,
                    padding = 1.dp,
                    isIndicator = false,
                    style = RatingBarStyle.Fill(
                        Color(0xFFFFD700),
                        Color(0xFF878787)
                    ),
                    onValueChange = {},
                    onRatingChanged = {}
                )
            }
            // reviewCount fills the format argument of lbl_based_on_reviews, so with the preview's
            // count of 10 that number is inserted into the localized sentence.
            Dt(
                //______________Based on reviews count----------------------
                text = stringResource(R.string.lbl_based_on_reviews,reviewCount),
                modifier = Modifier.padding(start = 26.dp,top=16.dp,end=16.dp,bottom=16.dp),
                color =AppTheme.colors.textPrimary
            )
            // Each category Int becomes a Float for the row, so a rating of 4 is passed as 4.0f;
            // the order of these five calls is the order shown on screen.
            ReviewRatingWithText(
                //_________style___________
                title = stringResource(R.string.lbl_style),
                rating = styleRating.toFloat()
            )
            ReviewRatingWithText(
                //_________comfort____________
                title = stringResource(R.string.lbl_comfort),
                rating = comfortRating.toFloat()
            )
            ReviewRatingWithText(
                //_______________fuel economy_______________
                title = stringResource(R.string.lbl_fuel_economy),
                rating = fuelEconomyRating.toFloat()
            )
            ReviewRatingWithText(
                //_________________performance_______________
                title = stringResource(R.string.lbl_performance),
                rating = performanceRating.toFloat()
            )
            ReviewRatingWithText(
                //_________________value for money_______________
                title = stringResource(R.string.lbl_value_for_money),
                rating = valueForMoneyRating.toFloat()
            )

        }
    }
}




/**
 * The two annotations render the same card twice, once with each uiMode, so light and dark can be
 * compared side by side.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO, name = "Light Mode",showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "Dark Mode",showBackground = true)
@Composable
fun carModelReviewHeaderPreview(){
    // isSystemInDarkTheme follows the uiMode of each preview annotation, so each copy picks up the
    // matching theme colors.
    AppTheme(darkTheme = isSystemInDarkTheme()){
        // The trailing empty lambda is onVersionClickAction, so tapping the variant label in a
        // preview does nothing.
        CarModelReviewHeader(
            selectedVariant = "Alto VX (CNG)",
            reviewTitle = "Reviews",
            reviewCount = 10,
            overallRating = 4,
            styleRating = 4,
            comfortRating = 4,
            fuelEconomyRating = 4,
            performanceRating = 4,
            valueForMoneyRating = 4
        ) { }
    }
}
