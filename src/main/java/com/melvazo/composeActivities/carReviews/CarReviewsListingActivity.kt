/*
 * Shows a paged list of car reviews for one make and model, with a rating header and a
 * write-review button pinned at the bottom. onCreate copies intent extras into the view model
 * before setting content, and a LaunchedEffect then asks for the first page. The screen redraws
 * from view-model state (loader, error, header ratings, review list), and composing the last
 * review asks for another page. Choosing a version in the bottom sheet stores it on the view
 * model, resets paging and fetches again.
 */
package com.melvazo.composeActivities.carReviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.carReviews.CarModelReviewHeader
import com.melvazo.composeComponents.carReviews.ReviewCard
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.version.PublishedCarVersionWithAllVersionDataService
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.viewModels.carReviews.CarReviewsListingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CarReviewsListingActivity on top of the ComposeBaseActivity named here, and
 * this class extends that generated base.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class CarReviewsListingActivity : Hilt_CarReviewsListingActivity() {

    val vm: CarReviewsListingViewModel by viewModels()

    /**
     * Read from the FROM_DEEPLINK extra. When true, back goes to the home screen with the stack
     * cleared. When false, back just finishes this activity.
     */
    var fromDeeplink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent so that slug, make, model and the variants label are on the
        // view model before the first fetch starts.
        extractExtras()
        setContent {
            val context = LocalContext.current
            // Keyed on Unit, so it starts once when the content enters composition and is not
            // restarted by later recompositions.
            LaunchedEffect(Unit) {
                vm.fetchReviewsListingData(context)
            }
            AppTheme(darkTheme = darkTheme.value) {
                CarReviewsListingScreen(vm)
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun CarReviewsListingScreen(model: CarReviewsListingViewModel?) {
        val context = LocalContext.current
        // The !! throws if model is null, so callers must pass a non-null view model. After this
        // line the code uses model without null checks.
        val list = model?.reviewsList!!
        val colors = AppTheme.colors
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(title = model.getPageTitle() ?: stringResource(
                    id = R.string.lbl_car_reviews
                ), true, backAction = {
                    if (fromDeeplink) NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                        context
                    ) else finish()
                }, null, {})
            },
            backgroundColor = colors.backgroundPrimary,
            content = {
                if (model.showLoader.value) {
                    // Drawn before the error or list branch, so the loader shows whichever branch
                    // follows. Dismissing it only clears the flag.
                    ProgressDialog(true, onDismiss = {
                        model.showLoader.value = false
                    })
                }
                if (model.showError.value) {
                    // While showError is set, this view replaces both the header and the list. Its
                    // button leads to writing a review instead.
                    ErrorView(
                        message = model.errorMessage,
                        icon = R.drawable.ic_information,
                        true,
                        buttonText = stringResource(R.string.write_review),
                        buttonAction = {
                            NavigationMediator.navigateToWriteReviewActivity(context)
                        }
                    )
                } else {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column {
                            // weight(1f) makes the list take the height left in the Column, which
                            // keeps the write-review bar fixed below it.
                            LazyColumn(
                                modifier = Modifier.weight(1f)
                            ) {
                                // The header is a single lazy item, so it scrolls away together
                                // with the reviews.
                                item {
                                    CarModelReviewHeader(
                                        model.selectedVariant.value,
                                        model.reviewTitle.value,
                                        model.totalReviews.intValue,
                                        model.overallRating.intValue,
                                        model.styleRating.intValue,
                                        model.comfortRating.intValue,
                                        model.fuelEconomyRating.intValue,
                                        model.performanceRating.intValue,
                                        model.valueForMoneyRating.intValue,
                                        onVersionClickAction = {
                                            model.showVersionSelectionBottomSheet()
                                        }
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                                // Example: with 10 reviews loaded, composing index 9 calls
                                // fetchReviewsListingData. Once the list grows to 20, index 19
                                // does the same.
                                itemsIndexed(list) { index, review ->
                                    ReviewCard(review, true, tag = "review-$index") {
                                        NavigationMediator.navigateToCarReviewDetailPage(context, review)
                                    }
                                    // Reaching the last item loads the next page
                                    if (index == list.size - 1) {
                                        model.fetchReviewsListingData(context)
                                    }
                                }
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colors.backgroundSecondary),
                            ) {
                                SecondaryButton(
                                    stringResource(R.string.write_review),
                                    Modifier
                                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 40.dp)
                                        .semantics {
                                        // Exposes the testTag values below as resource ids, so UI
                                        // automation can find the button by "writeReviewBtn".
                                        testTagsAsResourceId = true
                                    }.testTag("writeReviewBtn"),
                                    enabled = true,
                                    onClick = {
                                        NavigationMediator.navigateToWriteReviewActivity(context)
                                    }
                                )
                            }
                        }
                    }
                }
                if (model.showVersionSelectionBottomSheet.value) {
                    /**handle bottomsheet**/
                    SelectionBottomSheet(
                        241,
                        getVersionDataService(),
                        getOperationPerformedListener(context),
                        showingVersionSpecs = false,
                        showSearch = false,
                        showAllOption = true
                    )
                }
            }
        )
    }

    override fun extractExtras() {
        super.extractExtras()
        // Defaults to false when the extra is absent.
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        vm.slug = intent.getStringExtra("URL_FOR_MODEL_REVIEW")
        // These casts give null when the extra is missing. They throw a ClassCastException if the
        // extra holds another type.
        vm.make = intent.getSerializableExtra("MAKE_SLUG_REVIEW") as SelectedFilterInfo?
        vm.model = intent.getSerializableExtra("MODEL_SLUG_REVIEW") as SelectedFilterInfo?

        vm.allVariantsLbl = if(intent.hasExtra("VEHICLE_VERSION_NAME")) {
            // If the extra exists but holds null, toString() turns it into the text "null". The
            // "All Variants" fallback is used only when the extra is absent.
            intent.getStringExtra("VEHICLE_VERSION_NAME").toString()
        } else {
            "All Variants"
        }
    }

    /**
     * Get version data service
     *
     * @return IDataService
     */
    fun getVersionDataService(): IDataService {
        // A new service is built on each call, scoped to the make and model taken from the extras.
        // An empty string is passed as the last argument.
        return PublishedCarVersionWithAllVersionDataService(baseContext, vm.make, vm.model, "")
    }

    /***
     * Get bottom sheet listener that handles version selection events
     *
     * @param context required to fetch the reviews listing
     * @return IOperationPerformedListener
     */
    fun getOperationPerformedListener(context: Context): IOperationPerformedListener {
        // The listener receives an untyped value and casts it to Intent. Any other type throws a
        // ClassCastException.
        return IOperationPerformedListener {
            val intent = it as Intent
            // A missing RESULT_CODE reads as 0, which equals Android's RESULT_CANCELED, so the
            // selection is ignored.
            val resultCode = intent.getIntExtra("RESULT_CODE", 0)
            if (resultCode == RESULT_OK) {
                vm.version = SearchActivitiesUtil.extractSelectedGenerationInfo(intent)
                // Paging is reset before the fetch so that loading starts over for the newly
                // chosen version.
                vm.resetPage()
                vm.fetchReviewsListingData(context)
            }
            // Runs whatever the result code is, so the sheet closes on cancel as well as on a
            // selection.
            vm.hideModelSelectionBottomSheet()
        }
    }
}
