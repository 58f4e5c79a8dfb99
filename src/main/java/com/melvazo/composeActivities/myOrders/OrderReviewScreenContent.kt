/*
 * Lays out an order review screen from state held in an OrderReviewViewModel, in one of two modes
 * chosen by vm.isNewReview: writing a new review (rate, add pictures, type feedback) or showing a
 * review already given. The composable reads the view model's state values during composition and
 * sends every user action back through view model setters, so a change to that state is what
 * redraws the screen. A scrolling column holds the product summary and, once the rating is
 * nonzero, the rating, pictures, feedback and description cards. A bar pinned to the bottom holds
 * either a submit or a done button, and pending dialog events are shown once and then cleared.
 */
package com.melvazo.composeActivities.myOrders

import com.melvazo.dialogs.CustomDialogBox
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

import kotlinx.coroutines.CoroutineScope

/**
 * The activity is passed in so dialogs and the bottom sheet can be built from it, and the scope
 * goes only to the bottom sheet; imageRequest is built by the caller and only forwarded to
 * AsyncImage.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OrderReviewScreen(
    vm: OrderReviewViewModel,
    activity: OrderReviewActivity,
    scope: CoroutineScope,
    imageRequest: ImageRequest,
    layoutDirection: LayoutDirection,
    fieldTextStyle: TextStyle,
    fieldColors: TextFieldColors,
    placeHolderColor: Long,
    context: Context
) {
    // The content padding lambda argument is ignored, so the Box fills the whole Scaffold area;
    // both colors are transparent, so whatever lies behind the Scaffold shows through.
    Scaffold(
        contentColor = Color.Transparent,
        containerColor = Color.Transparent) { _ ->

        vm.dialogEvent.collectAsState().value?.let { event ->
            CustomDialogBox.showDialogWithoutTitle(activity, event)
            // Clearing the event right after showing it matters: collectAsState would keep
            // returning the same non-null value, so without the reset the same dialog would open
            // again on every recomposition.
            vm.resetDialogEvent()
        }

        // The sheet is composed only while this flag is true, and the same state object is handed
        // to it, giving the sheet access to the flag that controls it.
        if (vm.showReviewSubmittedbottomSheet.value)
            activity.ReviewSubmittedBottomSheet(scope = scope, state = vm.showReviewSubmittedbottomSheet)

        // A Box lets the bottom button bar sit over the scrolling column instead of below it in
        // the layout.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Shown while showProgressDialog is true; the read-only rating bar's callback further
            // down sets this flag back to false.
            if (vm.showProgressDialog.value)
                ProgressDialog()
            // The whole review stack scrolls as one; the 128dp spacer at its end leaves room so
            // the last card can be scrolled clear of the bottom bar that overlays the Box.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                Card(
                    colors = CardDefaults.cardColors().copy(
                        containerColor = AppTheme.colors.backgroundSecondary
                    ),
                    shape = RectangleShape,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Only end padding is set here; the text and image below add their own start
                    // padding.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        modifier = Modifier
                            .padding(end = 16.dp)
                    ) {

                        // The accordion is always created collapsed, and expand changes go to
                        // vm.setExpand rather than local state; its content is built by
                        // productItem from vm.orderProduct and the current context.
                        Accordion(
                            title = stringResource(id = R.string.lbl_from_your_order),
                            isExpanded = false,
                            onClick = { vm.setExpand(it) }
                        ) {
                            AccordionItemContent(item = productItem(vm.orderProduct, LocalContext.current))
                        }
                        PrimaryText(
                            text = stringResource(R.string.lbl_here_for_reviews),
                            style = AppTheme.typography.bodyTextRegular,
                            color = AppTheme.colors.textHighlight,
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                        )

                        // FillBounds stretches the image to the full width and the fixed 232dp
                        // height without keeping its aspect ratio; while it loads, an 88 by 68 dp
                        // non-rounded Shape is shown instead.
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = "default_car_image",
                            contentScale = ContentScale.FillBounds,
                            placeholder = Shape(
                                isRounded = false,
                                width = 88.dp,
                                height = 68.dp
                            ),
                            modifier = Modifier
                                .padding(16.dp)
                                .height(232.dp)
                        )
                    }
                }

                // A rating of 0f counts as "no rating yet", the same test that enables the bottom
                // button. For example, with rating 0 only the product card and the 128dp spacer
                // are laid out; with rating 4 the rating card appears along with any other section
                // whose own condition holds.
                if (vm.productRating.floatValue != 0f) {
                    // The thank-you banner and its 12dp and 8dp spacers exist only while writing a
                    // new review; a past review gets just the 4dp gap further down.
                    if (vm.isNewReview)
                        Spacer(modifier = Modifier.height(12.dp))

                    if (vm.isNewReview)
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(color = AppTheme.colors.successSecondary, shape = RoundedCornerShape(80))
                                    .fillMaxWidth()

                            ) {
                                // A rating of 3 or less picks the negative thank-you text and
                                // anything above 3 the positive one, so 3.0 gives negative and 3.5
                                // positive.
                                Dt(
                                    if (vm.productRating.floatValue <= 3f) stringResource(id = R.string.lbl_thanks_for_rating_negative) else stringResource(id = R.string.lbl_thanks_for_rating_positive),
                                    Modifier
                                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    AppTheme.colors.textPrimary
                                )
                            }
                        }

                    if (vm.isNewReview)
                        Spacer(modifier = Modifier.height(8.dp))

                    // Each card below is preceded by a 4dp spacer, which gives the visible gap
                    // between the flat rectangular cards.
                    Spacer(modifier = Modifier.height(4.dp))

                    Card(
                        colors = CardDefaults.cardColors()
                            .copy(containerColor = AppTheme.colors.backgroundSecondary),
                        shape = RectangleShape,
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) {
                            // In new-review mode the bar is editable, and each change is turned
                            // into a Float and stored through setRating, which feeds back into
                            // productRating and recomposes this screen. In the other mode
                            // isReviewMode is false and the callback only hides the progress
                            // dialog.
                            if (vm.isNewReview) {
                                VerticalRatingBar(
                                    title = R.string.lbl_rate_overall_buying_experience,
                                    rating = vm.productRating.floatValue,
                                ) {
                                    vm.setRating(it.toFloat())
                                }
                            } else {
                                VerticalRatingBar(title = R.string.lbl_your_buying_rating, rating = vm.productRating.floatValue, isReviewMode = false) {
                                    vm.setShowProgressDialog(false)
                                }
                            }
                        }
                    }

                    // While writing, the pictures card is always shown so pictures can be added to
                    // an empty list; for a past review it appears only if pictures exist.
                    if (vm.isNewReview || vm.picturesList.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))

                        Card(
                            colors = CardDefaults.cardColors()
                                .copy(containerColor = AppTheme.colors.backgroundSecondary),
                            shape = RectangleShape,
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            // Bottom padding works out to 8dp for a new review with no pictures,
                            // 4dp for a new review with pictures, and 0dp for a past review.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 16.dp,
                                        bottom = if (vm.isNewReview) if (vm.picturesList.isEmpty()) 8.dp else 4.dp else 0.dp
                                    )
                            ) {

                                PicturesRecyclerView(
                                    picturesList = vm.picturesList,
                                    isReviewMode = vm.isNewReview
                                ) {
                                    // One click callback serves the whole list and picks the
                                    // action by the clicked view's id: the add-picture text runs
                                    // validateUploadedPictures and the delete button runs
                                    // removeSelectedPicture, while any other id does nothing.
                                    // removeSelectedPicture takes no argument, so which picture
                                    // goes is decided by state held in the view model.
                                    when (it.id) {
                                        R.id.textAddPicture -> vm.validateUploadedPictures()

                                        R.id.imageDeleteButton -> vm.removeSelectedPicture()
                                    }
                                }
                            }
                        }
                    }


                    // The feedback card is shown while writing, or for a past review only when it
                    // has text.
                    if (vm.isNewReview || vm.reviewContent.value.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))

                        Card(
                            colors = CardDefaults.cardColors()
                                .copy(containerColor = AppTheme.colors.backgroundSecondary),
                            shape = RectangleShape,
                            modifier = Modifier.fillMaxWidth()
                        ) {


                            // The empty and non-empty layouts differ in both container and field
                            // padding. With empty text the top is 16dp, the bottom 0dp and the
                            // field's own bottom 8dp; with text the top is 4dp, the bottom 8dp and
                            // the field's bottom 4dp. That gives 8dp and 12dp of total bottom
                            // space.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = if (vm.reviewContent.value.isNotEmpty()) 4.dp else 16.dp,
                                        bottom = if (vm.reviewContent.value.isNotEmpty()) 8.dp else 0.dp
                                    )
                            ) {
                                // Text flows one way only: every edit goes to vm.setReview and the
                                // value shown is read back from vm.reviewContent, so the field
                                // displays whatever the view model keeps. The limit is 499
                                // characters over 4 to 8 lines, and the counter is shown only in
                                // new-review mode.
                                TextField(
                                    label = stringResource(R.string.lbl_your_feedback),
                                    value = vm.reviewContent.value,
                                    placeholder = stringResource(R.string.lbl_write_experiences),
                                    isRequired = true,
                                    showRequired = false,
                                    textStyle = fieldTextStyle,
                                    colors = fieldColors,
                                    inputType = KeyboardType.Text,
                                    singleLine = false,
                                    charactersLimit = 499,
                                    minLines = 4,
                                    maxLines = 8,
                                    showCharactersCount = vm.isNewReview,
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(bottom = if (vm.reviewContent.value.isNotEmpty()) 4.dp else 8.dp),
                                ) {
                                    vm.setReview(it)
                                }
                            }
                        }
                    }


                    // The descriptions card is shown only when the view model has at least one
                    // entry.
                    if (vm.reviewDescriptions.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))

                        Card(
                            colors = CardDefaults.cardColors()
                                .copy(containerColor = AppTheme.colors.backgroundSecondary),
                            shape = RectangleShape,
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 8.dp,
                                        bottom = 0.dp
                                    )
                            ) {

                                ReviewDescriptionsView(reviews = vm.reviewDescriptions)
                            }
                        }
                    }

                }
                Spacer(modifier = Modifier.height(128.dp))
            }

            // The bar is aligned to the Box's bottom and drawn after the column, so it stays fixed
            // over the scrolling content. In new-review mode it submits through
            // OrderReviewScreenSubmitAction with the activity, view model and context, and is
            // enabled only once a nonzero rating exists.
            if (vm.isNewReview)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(color = AppTheme.colors.backgroundSecondary)
                ) {

                    PrimaryButton(
                        buttonText = stringResource(R.string.lbl_submit_review),
                        onClickListener = OrderReviewScreenSubmitAction(activity, vm, context),
                        isEnabled = vm.productRating.floatValue != 0f,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 40.dp
                            )
                    )

                }
            else
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(color = AppTheme.colors.backgroundSecondary)
                ) {

                    // The done button leaves through OrderReviewScreenBackAction and has the same
                    // nonzero-rating enable rule as the submit button.
                    PrimaryButton(
                        buttonText = stringResource(R.string.done_word_case),
                        onClickListener = OrderReviewScreenBackAction(activity, context),
                        isEnabled = vm.productRating.floatValue != 0f,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 40.dp
                            )
                    )

                }
        }
    }
}
