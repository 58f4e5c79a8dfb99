/*
 * Lays out the order review screen as an extension on OrderReviewActivity, with all its state held
 * in OrderReviewViewModel: the dialog event, the bottom-sheet and progress flags, the product
 * rating, the pictures, the review text and the descriptions. The product rating is the main
 * switch. Any non-zero value adds the follow-up cards and enables the bottom button. The activity
 * receiver is the host for the dialog helper and for the submit and back actions. Every section is
 * wrapped in ReviewCard, so all sections share one card style with the bottom bar's background
 * colour.
 */
package com.melvazo.composeActivities.myOrders

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.dialogs.CustomDialogBox
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolling body of the order review screen, built from this package's card contents: the product
 * card with its rating, then - once a product rating is set - seller/delivery ratings, photos,
 * the review text and the description pills, each in its own card. A bar fixed at the bottom
 * holds Submit (new review) or Done (existing review); both need a non-zero product rating.
 */
@Composable
fun OrderReviewActivity.orderReviewScreenBody(
    model: OrderReviewViewModel,
    paddingValues: PaddingValues,
    scope: CoroutineScope,
    request: ImageRequest,
    layoutDirection: LayoutDirection,
    textStyle: TextStyle,
    colors: TextFieldColors,
    placeholderColor: Color,
    context: Context
) {
    // dialogEvent is collected as state, so a new non-null event recomposes this body. It is shown
    // through the activity-hosted dialog helper and cleared in the same pass.
    model.dialogEvent.collectAsState().value?.let { event ->
        CustomDialogBox.showDialogWithoutTitle(this, event)
        // Reset, or every recomposition would show the same dialog again.
        model.resetDialogEvent()
    }

    // The sheet is given the same MutableState that gates it, so any write the sheet makes to that
    // state decides whether it stays in the composition.
    if (model.showReviewSubmittedbottomSheet.value)
        ReviewSubmittedBottomSheet(scope = scope, state = model.showReviewSubmittedbottomSheet)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // The progress dialog is composed only while the view model's flag is true. It leaves the
        // composition as soon as the flag turns false.
        if (model.showProgressDialog.value)
            ProgressDialog()
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // OrderReviewCardContent yields content that is invoked with the card's ColumnScope as
            // its receiver. The other cards call their content directly, or through with {
            // invoke() }.
            ReviewCard { OrderReviewCardContent(request, model, layoutDirection)(this) }

            // The check is against exactly 0f. A rating of 3f, for example, adds the ratings card
            // and the optional cards, while the untouched 0f leaves only the product card.
            if (model.productRating.floatValue != 0f) {
                Spacer(modifier = Modifier.height(4.dp))
                ReviewCard { RatingsCardContent(model, layoutDirection) }

                // A new review always gets the photos card. An existing review gets it only when
                // it has pictures, so isNewReview false with an empty list shows no photos card.
                if (model.isNewReview || model.picturesList.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    ReviewCard { PhotosCardContent(model) }
                }

                // Uses the same rule as photos. A new review always shows the text fields, and an
                // existing one shows them only when reviewContent is non-empty.
                if (model.isNewReview || model.reviewContent.value.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    ReviewCard {
                        with(ReviewFieldsContent(model, textStyle, colors, placeholderColor)) { invoke() }
                    }
                }

                // Pills depend only on the descriptions list, whether or not the review is new.
                if (model.reviewDescriptions.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    ReviewCard { with(ReviewPillsSection(model)) { invoke() } }
                }
            }
            // Room for the bottom bar, so the last card can scroll clear of it.
            Spacer(modifier = Modifier.height(128.dp))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(color = AppTheme.colors.backgroundSecondary)
        ) {
            // Both the label and the action switch on isNewReview: a new review gets the submit
            // label and OrderReviewScreenSubmitAction, and an existing one gets the done label and
            // OrderReviewScreenBackAction. Either way, the button stays disabled while
            // productRating is 0f. Its 40dp bottom padding is part of the bar height that the
            // 128dp spacer above makes room for.
            PrimaryButton(
                buttonText = stringResource(if (model.isNewReview) R.string.lbl_submit_review else R.string.done_word_case),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
                isEnabled = model.productRating.floatValue != 0f,
                onClickListener = if (model.isNewReview) OrderReviewScreenSubmitAction(this@orderReviewScreenBody, model, context)
                else OrderReviewScreenBackAction(this@orderReviewScreenBody, context)
            )
        }
    }
}

/**
 * Every section uses this wrapper: a full-width material3 Card with square corners. The default
 * card colours are copied with the container colour swapped for the secondary background, which is
 * the same colour as the bottom bar.
 */
@Composable
private fun ReviewCard(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Card(
        colors = CardDefaults.cardColors().copy(containerColor = AppTheme.colors.backgroundSecondary),
        shape = RectangleShape,
        modifier = Modifier.fillMaxWidth(),
        content = content
    )
}
