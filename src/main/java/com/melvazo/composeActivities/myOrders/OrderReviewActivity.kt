/*
 * Shows the review screen for one item of an order. onCreate first copies the order, the item
 * position and the new-or-existing flag from the intent into the view model, then composes the
 * screen. A new review only loads the description pills. An existing review is filled with the
 * ratings, comment, tags and pictures saved on that item. OrderReviewScreen renders a scaffold
 * whose body reads this view model state, and ReviewSubmittedBottomSheet shows a confirmation that
 * sends the user to the home screen.
 */
package com.melvazo.composeActivities.myOrders

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.composeComponents.general.CustomButton
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.VerticalSpace
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.methods.NavigationMediator
import com.melvazo.dto.post.PicturePostDTO

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lint suppression applies to the whole activity, covering the coroutines launched from
 * composable code below.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class OrderReviewActivity : Hilt_OrderReviewActivity() {

    /**
     * viewModels() creates the view model lazily and scopes it to this activity. extractExtras
     * writes into it on every onCreate, so after the activity is recreated its fields are set
     * again from the same intent.
     */
    val vm:OrderReviewViewModel by viewModels()

    /**
     * Builds the top bar and hands every styling and state input to orderReviewScreenBody, which
     * does the layout of the form itself.
     */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun OrderReviewScreen(
        model:OrderReviewViewModel
    ) {
        val layoutDirection = LocalLayoutDirection.current
        val context = LocalContext.current

        // The image request is built once and kept across recompositions. It requires orderDetail,
        // itemSelected and the selected item's image to be set before the first composition, so a
        // null in any of them, or a position outside items, throws here.
        val request = remember {
            ImageRequest.Builder(context)
                .data(
                    model.orderDetail!!.items?.get(model.itemSelected!!)?.image!!
                )
                .crossfade(true)
                .build()
        }
        // This scope is passed to the body for launching work tied to this screen's time in
        // composition.
        val scope = rememberCoroutineScope()

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = if (model.isNewReview) stringResource(id = R.string.lbl_submit_review) else stringResource(
                        id = R.string.view_review
                    ),
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink) {
                            // When the screen was opened from a deep link, back goes to the home
                            // screen through the clearing variant of the navigation call rather
                            // than just finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                context
                            )
                        } else {
                            // Otherwise back simply closes this activity and returns to whatever
                            // screen launched it.
                            finish()
                        }
                    },
                    null,
                    {}
                )
            },
            backgroundColor = AppTheme.colors.backgroundPrimary
        ) {
            // Both border colours switch on the review length: 500 characters keeps
            // borderDisabled, while 501 turns them to errorPrimary. Because reviewContent is read
            // here, the colours follow each recomposition as the text changes.
            orderReviewScreenBody(
                model = model,
                paddingValues = it,
                scope = scope,
                request = request,
                layoutDirection = layoutDirection,
                textStyle = TextStyle().copy(
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.lato))
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppTheme.colors.textPrimary,
                    unfocusedTextColor = AppTheme.colors.textPrimary,
                    focusedContainerColor = AppTheme.colors.transparent,
                    unfocusedContainerColor = AppTheme.colors.transparent,
                    /* Borders turn to the error colour once the review exceeds 500 characters */
                    focusedBorderColor = if (model.reviewContent.value.length > 500) AppTheme.colors.errorPrimary else AppTheme.colors.borderDisabled,
                    unfocusedBorderColor = if (model.reviewContent.value.length > 500) AppTheme.colors.errorPrimary else AppTheme.colors.borderDisabled,
                    /* Labels */
                    unfocusedLabelColor = AppTheme.colors.textPrimary
                ),
                placeholderColor = AppTheme.colors.textTertiary,
                context = context
            )
        }
    }

    /**
     * The order matters: super.onCreate runs the base activity setup first, and extractExtras must
     * fill the view model before setContent, because the first composition immediately
     * dereferences orderDetail and itemSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        setContent {
            // The theme follows the darkTheme value, which is not declared in this class.
            AppTheme(darkTheme = darkTheme.value) {
                OrderReviewScreen(model = vm)
            }
        }
    }

    /**
     * Reads the three intent extras and prepares the view model for either a new or an existing
     * review.
     */
    override fun extractExtras() {
        super.extractExtras()
        // The cast throws if the ORDER_ITEM extra is absent or holds a different type.
        vm.orderDetail = intent.getSerializableExtra("ORDER_ITEM") as MyOrderStatusDTO
        // A missing position falls back to 0, the first item of the order.
        vm.itemSelected = intent.getIntExtra("ORDER_ITEM_POSITION", 0)
        // A missing flag counts as a new review.
        vm.isNewReview = intent.getBooleanExtra("IS_NEW_REVIEW_ACCESSORY", true)
        if (vm.isNewReview) {
            // For a new review only the pills are requested. The rating and content fields keep
            // the view model's own starting values.
            vm.getReviewDescriptionPills()
        } else {
            // For an existing review, the saved feedback of the selected item fills the form. If
            // that item has no feedback, the form stays untouched.
            val productFeedback =
                vm.orderDetail!!.items?.get(vm.itemSelected!!)?.productFeedback
            if (productFeedback != null) {
                // Each missing score becomes 0f. For example, a saved rating of 4 gives 4f, while
                // a null seller score gives 0f.
                vm.productRating.floatValue = productFeedback.rating?.toFloat() ?: 0f
                vm.deliveryRating.floatValue = productFeedback.deliveryService?.toFloat() ?: 0f
                vm.sellerRating.floatValue = productFeedback.sellerService?.toFloat() ?: 0f
                // A missing comment becomes an empty string, so the length check above sees 0
                // characters.
                vm.reviewContent.value = productFeedback.comment ?: ""
                // Tags and pictures replace whatever the lists already hold.
                vm.reviewDescriptions.clear()
                vm.picturesList.clear()
                // With no saved tags, reviewDescriptions stays empty after the clear above.
                productFeedback.tags?.let { tags ->
                    vm.reviewDescriptions.addAll(tags.toList())
                }
                // Each saved picture is wrapped in a PicturePostDTO, in the same order it has on
                // the feedback.
                productFeedback.productFeedbackPictures.forEach { picture ->
                    vm.picturesList.add(PicturePostDTO(picture))
                }
            }
        }
    }

    /**
     * Confirmation sheet for a submitted review. The caller's flag is reset to false whenever the
     * sheet leads away to the home screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ReviewSubmittedBottomSheet(
        scope: CoroutineScope,
        state: MutableState<Boolean>
    ) {
        // Skipping the partial state makes the sheet move straight between hidden and fully
        // expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Each change of state.value, including the first composition, asks the sheet to show. The
        // animation runs in the caller's scope instead of the effect's own.
        LaunchedEffect(key1 = state.value) {
            scope.launch { sheetState.show() }
        }
        // The sheet is only composed while its state reports it visible.
        if (sheetState.isVisible) {
            ModalBottomSheet(
                onDismissRequest = {
                    scope.launch {
                        // On dismissal, the hide animation runs first, and the follow-up waits
                        // until that job completes.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // The check skips navigation when the hide ended with the sheet still
                        // visible. Here this refers to the activity, because the completion
                        // handler has no receiver.
                        if (!sheetState.isVisible) {
                            state.value = false
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(this)
                        }
                    }
                },
                containerColor = AppTheme.colors.backgroundPrimary,
                dragHandle = {},
                modifier = Modifier.fillMaxWidth(),
                sheetState = sheetState,
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.lbl_review_submitted),
                                modifier = Modifier.fillMaxWidth(),
                                fontWeight = FontWeight.SemiBold,
                                fontSize = dpToSp(16.dp),
                                color = AppTheme.colors.textPrimary
                            )
                            VerticalSpace(size = 16.dp)
                            Text(
                                text = stringResource(id = R.string.lbl_thanks_for_submitting_review_verify),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = dpToSp(14.dp),
                                lineHeight = dpToSp(20.dp),
                                fontWeight = FontWeight.Normal,
                                color = AppTheme.colors.textPrimary,
                                textAlign = TextAlign.Start
                            )
                            VerticalSpace(size = 12.dp)
                            // The OK button resets the flag and goes to the home screen at once,
                            // without first animating the sheet closed.
                            CustomButton(
                                buttonText = stringResource(id = R.string.lbl_okay),
                                onClick = {
                                    state.value = false
                                    NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(this@OrderReviewActivity)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                buttonColor = AppTheme.colors.mainPrimary,
                                cornerRadius = 8.dp,
                                textColor = AppTheme.colors.mainWhite,
                                textSize = 16.sp,
                                minHeight = 50.dp
                            )
                        }
                    }
                }
            )
        }
    }
}
